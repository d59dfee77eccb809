/*
 * Defers a location permission request by one step. When run, it posts a new
 * LocationRequestRunnable, built from this instance, to PermissionDispatcher for the stored
 * activity.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity

import com.didi.sdk.business.api.PermissionDispatcher
import com.didi.sdk.business.api.PermissionServiceProvider

internal class PermissionRequestRunnable : Runnable {

    // Read by LocationRequestRunnable, which receives this instance
    val locationPermission: LocationPermission
    val activity: FragmentActivity
    val requestCode: Int
    val permission: PermissionServiceProvider.Permission

    constructor(locationPermission: LocationPermission,
                activity: FragmentActivity,
                requestCode: Int,
                permission: PermissionServiceProvider.Permission) {
        this.locationPermission = locationPermission
        this.activity = activity
        this.requestCode = requestCode
        this.permission = permission
    }

    /**
     * Nothing is requested here. The request can only happen once the dispatcher runs the posted
     * LocationRequestRunnable, which receives this object and so has access to all four fields.
     */
    override fun run() {
        PermissionDispatcher
                .getInstance()
                .post(activity, LocationRequestRunnable(this))
    }
}
