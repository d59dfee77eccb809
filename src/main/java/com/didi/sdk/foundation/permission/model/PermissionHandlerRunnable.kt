/*
 * Same deferral pattern for SdCardPermission: the activity, permission and callback are stored at
 * construction and passed to its handleRequest when the runnable runs.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider

internal class PermissionHandlerRunnable(private val handler: SdCardPermission, private val activity: FragmentActivity, private val permission: PermissionServiceProvider.Permission, private val callback: PermissionServiceProvider.Callback) : Runnable {
    override fun run() {
        handler.handleRequest(activity, permission, callback)
    }
}
