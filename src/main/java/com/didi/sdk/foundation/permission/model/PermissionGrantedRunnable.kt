/*
 * Wraps the granted-permission handoff so it can be passed to anything that runs a Runnable. The
 * four constructor arguments are captured once. When run is called, they are passed unchanged to
 * CameraPermission.handlePermissionGranted.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity

import com.didi.sdk.business.api.PermissionServiceProvider

internal class PermissionGrantedRunnable : Runnable {

    private val cameraPermission: CameraPermission
    private val activity: FragmentActivity
    private val permissionInfo: PermissionServiceProvider.Permission
    private val listener: PermissionServiceProvider.PermissionListener

    constructor(
            cameraPermission: CameraPermission,
            activity: FragmentActivity,
            permissionInfo: PermissionServiceProvider.Permission,
            listener: PermissionServiceProvider.PermissionListener
    ) {
        this.cameraPermission = cameraPermission
        this.activity = activity
        this.permissionInfo = permissionInfo
        this.listener = listener
    }

    /**
     * Each call repeats the handoff with the same activity, permission and listener, so running
     * this twice handles the grant twice.
     */
    override fun run() {
        cameraPermission.handlePermissionGranted(activity, permissionInfo, listener)
    }
}
