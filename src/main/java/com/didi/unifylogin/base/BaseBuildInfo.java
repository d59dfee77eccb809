/*
 * Holds compile-time build constants for the base library: application id, release build type,
 * debugging off, a version name and versionCode 1.
 */
package com.didi.unifylogin.base;

/**
 * 统一登录 基础库 版本信息
 */
public final class BaseBuildInfo {

    public static final String applicationId = "com.didi.unifylogin.base";

    public static final String buildType = "release";

    public static final boolean debug = false;

    public static final String suffix = "";

    public static final String version = "1.1.16_ralterix";

    public static final int versionCode = 1;
}
