/*
 * Stores a PermissionDelegate call so it can be posted and run later; run passes the stored
 * activity, permission and callback to the delegate's handleRequest unchanged.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider

internal class PermissionDelegateRunnable(private val delegate: PermissionDelegate, private val activity: FragmentActivity, private val permission: PermissionServiceProvider.Permission, private val callback: PermissionServiceProvider.Callback) : Runnable {

    override fun run() {
        delegate.handleRequest(activity, permission, callback)
    }
}
