/*
 * Turns the outcome of a location switch-state check into calls on LocationPermission's static
 * handlers, passing along the wrapped LocationPermission, the activity and the optional request
 * callback. Only the GPS-only path reports a grant to the caller itself, and it does so before
 * handing off. The other three paths each pass a different integer (0, 1 or 2) to
 * handleSwitchState and leave any callback notification to that method.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider

class LocationPermissionSwitchCallback(
    private val locationPermission: LocationPermission,
    private val callback: PermissionServiceProvider.RequestCallback?,
    private val activity: FragmentActivity
) : LocationPermission.SwitchStateCheckCallback {

    override fun onGpsOnly(permission: PermissionServiceProvider.Permission) {
        // The callback is nullable, so a missing one skips only the grant notice, and
        // handleGpsOnly still runs.
        callback?.onPermissionGranted(permission)
        LocationPermission.handleGpsOnly(locationPermission, permission)
    }

    override fun onSwitchOff(permission: PermissionServiceProvider.Permission) {
        LocationPermission.handleSwitchState(
            locationPermission,
            activity,
            callback,
            permission,
            0
        )
    }

    override fun onNetworkOnly(permission: PermissionServiceProvider.Permission) {
        LocationPermission.handleSwitchState(
            locationPermission,
            activity,
            callback,
            permission,
            1
        )
    }

    override fun onSwitchOn(permission: PermissionServiceProvider.Permission) {
        LocationPermission.handleSwitchState(
            locationPermission,
            activity,
            callback,
            permission,
            2
        )
    }
}
