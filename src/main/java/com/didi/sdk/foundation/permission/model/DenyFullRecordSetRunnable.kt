/*
 * Settings action for the full-recording-denied dialog: it logs the choice, records status event
 * 12 with value "4", and dismisses the dialog. It then hands the same activity, permission and
 * callback back to RecordPermission.handleRequest.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.RecordService
import com.didi.sdk.tools.utils.DialogUtils

internal class DenyFullRecordSetRunnable(private val recordPermission: RecordPermission, private val activity: FragmentActivity, private val permission: PermissionServiceProvider.Permission, private val callback: PermissionServiceProvider.Callback) : Runnable {
    override fun run() {
        LogService.getInstance().info("AudioRecordHelper -- > DenyFullRecordDlg --> set()")
        RecordService.getInstance().getStatusRecorder().record(12, "4")
        // The dialog is dismissed before the request is retried, so it is no longer showing while
        // handleRequest runs.
        DialogUtils.dismiss(recordPermission.fullRecordDeniedDialog)
        recordPermission.handleRequest(activity, permission, callback)
    }
}
