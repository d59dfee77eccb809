/*
 * Describes fine location permission for click mode: scene 2, request code 1, not compulsive, not
 * checked on page start, and checked through LocationPermission.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * 定位权限 点击模式下使用
 */
class LocationClickModePermission internal constructor() : PermissionServiceProvider.Permission {
    override fun getScene() = 2
    override fun getString() = Manifest.permission.ACCESS_FINE_LOCATION
    override fun getDesc() = "定位"
    /**
     * Request code 1 keeps this apart from the background variant's code 2, which uses the same
     * checker.
     */
    override fun getRequestCode() = 1
    override fun getCheckerClz() = LocationPermission::class.java
    override fun checkOnPageStarted() = false
    override fun isCompulsive() = false

}
