/*
 * Describes the camera permission for PermissionServiceProvider as fixed values: scene 1, request
 * code 3, not compulsive and not checked on page start. The check itself is left to
 * CameraPermission, which getCheckerClz names.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest

import com.didi.sdk.business.api.PermissionServiceProvider

internal class CameraPermissionInfo() : PermissionServiceProvider.Permission {

    override fun getScene(): Int {
        return 1
    }

    override fun getRequestCode(): Int {
        return 3
    }

    override fun isCompulsive(): Boolean {
        return false
    }

    override fun checkOnPageStarted(): Boolean {
        return false
    }

    override fun getString(): String {
        return Manifest.permission.CAMERA
    }

    override fun getDesc(): String {
        return "相机"
    }

    override fun getCheckerClz(): Class<CameraPermission> {
        return CameraPermission::class.java
    }
}
