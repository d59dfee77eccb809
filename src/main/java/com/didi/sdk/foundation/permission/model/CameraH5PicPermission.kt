/*
 * Describes a camera permission with fixed values: the check is left to the CameraPermission
 * class, nothing is checked when a page starts, the request code is 3 and the permission is
 * compulsory.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * Camera permission asked when an H5 page takes a picture.
 */
class CameraH5PicPermission internal constructor(): PermissionServiceProvider.Permission {

    override fun getCheckerClz(): Class<CameraPermission> {
        return CameraPermission::class.java
    }

    override fun checkOnPageStarted(): Boolean {
        return false
    }

    override fun getRequestCode(): Int {
        return 3
    }

    override fun getString(): String {
        return "android.permission.CAMERA"
    }

    override fun isCompulsive(): Boolean {
        return true
    }

    /**
     * In HandleDeniedTask, scene 0 takes the showRecordDialog branch.
     */
    override fun getScene(): Int {
        return 0
    }

    override fun getDesc(): String {
        return "相机"
    }
}
