/*
 * Wraps a deferred location request, taking the activity, request code and callback from a
 * PermissionRequestRunnable and passing them to LocationPermission.handleRequest.
 */
package com.didi.sdk.foundation.permission.model

internal class LocationRequestRunnable(private val params: PermissionRequestRunnable) : Runnable {

    override fun run() {
        params.locationPermission.handleRequest(params.activity, params.requestCode, params.callback)
    }

}
