/*
 * A Runnable that, when run, shows a toast of the pls_go_settings_by_yourself string formatted
 * with appName.
 */
package com.didi.sdk.foundation.permission

import android.content.Context

import com.didi.sdk.business.api.ToastService

internal class GoSettingsRunnable(
    private val context: Context,
    private val appName: String
) : Runnable {
    override fun run() {
        // appName fills the format argument of that string resource.
        ToastService.getInstance()
            .showToast(context.getString(R.string.pls_go_settings_by_yourself, appName))
    }
}
