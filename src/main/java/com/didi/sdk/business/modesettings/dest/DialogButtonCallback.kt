/*
 * Handles a dialog button click by storing the shared no-remind flag, then opening destination
 * choosing for button type 2.
 */
package com.didi.sdk.business.modesettings.dest

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.StorageServiceProvider
import kotlin.jvm.internal.Ref

class DialogButtonCallback(val destView: DestView, val callback: StorageServiceProvider.Storage, val noRemindRef: Ref.BooleanRef): DialogServiceProvider.ButtonClickCallback {
    // the "no remind" choice is saved whichever button was clicked
    override fun onClick(buttonType: Int, schemeType: Int, key: String?) {
        // The ref's element is read at click time, so changes made to it after construction are
        // stored.
        callback.putBoolean("dest_no_remind", noRemindRef.element)
        if (buttonType == 2) {
            destView.startChooseDest()
        }
    }
}
