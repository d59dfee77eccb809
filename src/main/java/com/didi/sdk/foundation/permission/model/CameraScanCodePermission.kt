/*
 * Describes the camera permission used for code scanning: scene 2, request code 3, compulsive, not
 * checked when a page starts, and checked through CameraPermission.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * 扫码使用的相机权限
 */
class CameraScanCodePermission internal constructor() : PermissionServiceProvider.Permission {
    override fun getScene() = 2
    override fun getString() = Manifest.permission.CAMERA
    override fun getDesc() = "相机"
    override fun getRequestCode() = 3
    override fun getCheckerClz() = CameraPermission::class.java
    /**
     * Only checked when the scan is requested, not on page start.
     */
    override fun checkOnPageStarted() = false
    override fun isCompulsive() = true
}
