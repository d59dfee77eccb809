/*
 * Wraps a caller's optional RequestCallback for an AbsPermission request. Each grant or denial
 * goes back to that AbsPermission's own handlers, which get the original callback.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider

class PermissionRequestCallback(
    private val requester: AbsPermission,
    private val activity: FragmentActivity,
    private val callback: PermissionServiceProvider.RequestCallback?
) : PermissionServiceProvider.RequestCallback {

    override fun onPermissionGranted(permission: PermissionServiceProvider.Permission) {
        // The request description is dismissed first on both paths, so it is gone before any
        // granted or denied handling starts.
        requester.dismissRequestDesc(activity)
        requester.handlePermissionGranted(activity, callback, permission)
    }

    override fun onPermissionDenied(permission: PermissionServiceProvider.Permission) {
        requester.dismissRequestDesc(activity)
        requester.handlePermissionDenied(activity, callback, permission)
    }
}
