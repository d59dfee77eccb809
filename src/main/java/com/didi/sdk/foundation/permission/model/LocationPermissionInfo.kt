/*
 * Describes fine location access for PermissionServiceProvider as fixed values: scene 0, request
 * code 1, neither compulsive nor checked on page start. LocationPermission is named as the checker
 * class.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest

import com.didi.sdk.business.api.PermissionServiceProvider

internal class LocationPermissionInfo() : PermissionServiceProvider.Permission {

    override fun getScene(): Int {
        return 0
    }

    override fun getRequestCode(): Int {
        return 1
    }

    override fun isCompulsive(): Boolean {
        return false
    }

    override fun checkOnPageStarted(): Boolean {
        return false
    }

    /**
     * Only fine location is named here, so coarse location is not part of this description.
     */
    override fun getString(): String {
        return Manifest.permission.ACCESS_FINE_LOCATION
    }

    override fun getDesc(): String {
        return "定位"
    }

    override fun getCheckerClz(): Class<LocationPermission> {
        return LocationPermission::class.java
    }

}
