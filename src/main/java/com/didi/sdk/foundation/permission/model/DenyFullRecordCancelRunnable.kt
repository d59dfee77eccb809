/*
 * Cancel action for the dialog shown when full recording is denied: it logs the choice, records
 * status event 12 with value "3", and dismisses the dialog held by the given RecordPermission.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.RecordService
import com.didi.sdk.tools.utils.DialogUtils

internal class DenyFullRecordCancelRunnable(private val recordPermission: RecordPermission) : Runnable {
    override fun run() {
        LogService.getInstance().info("AudioRecordHelper -- > DenyFullRecordDlg --> cancel()")
        RecordService.getInstance().getStatusRecorder().record(12, "3")
        DialogUtils.dismiss(recordPermission.fullRecordDeniedDialog)
    }
}
