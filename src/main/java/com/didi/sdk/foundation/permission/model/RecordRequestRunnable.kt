/*
 * Deferred microphone request: when run, it records status event 6 with value "4" and then
 * forwards to RecordPermission.handleRequest.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.RecordService

internal class RecordRequestRunnable(private val recordPermission: RecordPermission, private val activity: FragmentActivity, private val permission: PermissionServiceProvider.Permission, private val callback: PermissionServiceProvider.Callback) : Runnable {
    override fun run() {
        // The status is recorded before the request starts, so it is kept even if handleRequest
        // throws.
        RecordService.getInstance().getStatusRecorder().record(6, "4")
        recordPermission.handleRequest(activity, permission, callback)
    }
}
