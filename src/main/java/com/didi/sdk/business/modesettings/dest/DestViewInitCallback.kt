/*
 * Adds an extra view into a dialog's layout once the dialog reports its view is built, placing it
 * right after the dialog's content view.
 */
package com.didi.sdk.business.modesettings.dest

import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.modesettings.R
import com.didi.sdk.business.modesettings.dest.dialog.InterceptDialogWithCheckBox
import com.didi.sdk.business.modesettings.ModeSettingsLogger

class DestViewInitCallback(val destView: DestView, val interceptView: View) : InterceptDialogWithCheckBox.OnInterceptPageInitCallBack {
    override fun onViewInit() {
        // Nothing happens if the dialog has no view yet, the view has no content child, or the
        // content has no parent.
        destView.interceptDialog.view?.findViewById<View?>(R.id.content)?.let { content ->
            content.parent?.let { p ->
                try {
                    // insert the extra view directly after the dialog content
                    val parent = p as ViewGroup
                    val contentIndex = parent.indexOfChild(content)
                    // If content sits at index 0, interceptView goes in at index 1, ahead of any
                    // later siblings.
                    parent.addView(interceptView, contentIndex + 1)
                } catch (e: Exception) {
                    // Cast and insertion failures, such as a parent that is not a ViewGroup, are
                    // logged instead of thrown.
                    ModeSettingsLogger.logError(e.localizedMessage)
                }
            }
        }
    }
}
