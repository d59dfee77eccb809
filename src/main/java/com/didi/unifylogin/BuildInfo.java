/*
 * Holds compile-time build constants for this login module: its application id, a release build
 * type with debugging off, and version values.
 */
package com.didi.unifylogin;

/**
 * 统一登录 构建信息
 */
public final class BuildInfo {

    public static final String applicationId = "com.didi.unifylogin";

    public static final String buildType = "release";

    public static final boolean debug = false;

    public static final String suffix = "";

    public static final String version = "1.0";

    public static final int versionCode = 1;
}
