/*
 * Sends one fixed event report through the RecordService event reporter each time it runs.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.RecordService

internal object RecordReportRunnable: Runnable {

    override fun run() {
        RecordService.getInstance().getEventReporter().report(12, "5")
    }
}
