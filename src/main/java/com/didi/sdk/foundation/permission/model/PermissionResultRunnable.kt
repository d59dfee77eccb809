/*
 * Reports a denial later: run tells the stored listener that the stored permission was denied.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider

internal class PermissionResultRunnable : Runnable {

    private val listener: PermissionServiceProvider.PermissionListener?
    private val permission: PermissionServiceProvider.Permission

    constructor(listener: PermissionServiceProvider.PermissionListener?,
                permission: PermissionServiceProvider.Permission) {
        this.listener = listener
        this.permission = permission
    }

    override fun run() {
        // With a null listener, run does nothing, so no denial is reported and no error is thrown.
        listener?.onPermissionDenied(permission)
    }
}
