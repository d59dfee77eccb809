/*
 * Defers a denial report: when run, it tells the callback that the permission was denied, and a
 * null callback makes it do nothing.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider

internal class PermissionCallbackRunnable(private val callback: PermissionServiceProvider.Callback?, private val permission: PermissionServiceProvider.Permission) : Runnable {
    override fun run() {
        callback?.onPermissionDenied(permission)
    }
}
