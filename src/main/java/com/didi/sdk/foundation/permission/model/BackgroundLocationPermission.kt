/*
 * Describes the background location permission as fixed values: scene 3, request code 2, checked
 * when a page starts, compulsive, and checked through LocationPermission.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import android.os.Build
import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * 后台定位权限
 */
class BackgroundLocationPermission internal constructor() : PermissionServiceProvider.Permission {
    override fun getScene() = 3
    /**
     * On Android 10 (Q) and later this asks for ACCESS_BACKGROUND_LOCATION. Older versions have no
     * separate background permission, so it falls back to ACCESS_FINE_LOCATION.
     */
    override fun getString() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Manifest.permission.ACCESS_BACKGROUND_LOCATION else Manifest.permission.ACCESS_FINE_LOCATION
    override fun getDesc() = "定位"
    override fun getRequestCode() = 2
    override fun getCheckerClz() = LocationPermission::class.java
    override fun checkOnPageStarted() = true
    override fun isCompulsive() = true

}
