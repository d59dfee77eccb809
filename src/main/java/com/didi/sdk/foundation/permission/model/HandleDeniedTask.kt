/*
 * Runs after a permission is denied. It marks the permission handled on the RecordPermission,
 * tells the optional callback, then picks a dialog by the permission's scene. Scenes 0 to 2 each
 * send an event report, and its value depends on whether a dialog fragment came back. Scene 3 only
 * shows the settings dialog. A fragment that comes back is stored weakly in RecordPermission's
 * fragment map under its scene.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.fiftyonewvygalzla
import com.didi.sdk.business.api.OnlineStateService
import com.didi.sdk.business.api.OnlineStateServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.RecordService
import com.didi.sdk.business.api.TrackerServiceProvider
import com.didi.sdk.tools.utils.Utils
import java.lang.ref.WeakReference

/**
 * Handles a denied permission according to its scene.
 */
internal class HandleDeniedTask(private val recordPermission: RecordPermission, private val permission: PermissionServiceProvider.Permission, private val callback: PermissionServiceProvider.Callback?, private val activity: FragmentActivity): () -> Unit {

    override fun invoke() {
        handleDenied()
    }

    fun handleDenied() {
        // The permission is marked handled before any dialog is shown, so the mark stays even when
        // no fragment comes back.
        recordPermission.markHandled(permission)
        callback?.onPermissionDenied(permission)
        // For a scene outside 0 to 3 this stays null, so nothing is stored in the fragment map.
        var fragment: fiftyonewvygalzla? = null
        when (permission.getScene()) {
            0 -> {
                fragment = recordPermission.showRecordDialog(activity, callback, permission)
                if (null != fragment) {
                    RecordService.getInstance().getEventReporter().report(6, "2")
                    TrackerServiceProvider.getInstance().trackEvent("kf_home_orderInErrCard_sw", mapOf("page" to "home"))
                } else {
                    RecordService.getInstance().getEventReporter().report(6, "0")
                }
            }
            1 -> {
                fragment = recordPermission.showPrologueDialog(activity, callback, permission)
                // Scene 1 refreshes the online state whether or not the prologue dialog appeared.
                OnlineStateService.getInstance().updateState(OnlineStateServiceProvider.getOnlineState())
                if (null != fragment) {
                    RecordService.getInstance().getEventReporter().report(7, "2")
                } else {
                    RecordService.getInstance().getEventReporter().report(7, "0")
                }
            }
            2 -> {
                fragment = recordPermission.showPermissionGuide(activity, callback, permission)
                if (null != fragment) {
                    RecordService.getInstance().getEventReporter().report(12, "2")
                    // The segment length is saved only when the guide was shown and a config
                    // exists. A null config skips the save under keyFor().
                    val config = RecordService.getInstance().getAudioRecordConfig()
                    if (null != config) {
                        val segmentLength = AudioSegmentHelper.segmentLength(config)
                        Utils.putLong(recordPermission.keyFor(), segmentLength)
                    }
                } else {
                    RecordService.getInstance().getEventReporter().report(12, "0")
                }
            }
            3 -> fragment = recordPermission.showSettingsDialog(activity, callback, permission)
        }
        if (null != fragment) {
            // Holding the fragment in a WeakReference means this entry does not keep the fragment
            // alive.
            recordPermission.fragmentMap().put(permission.getScene(), WeakReference<fiftyonewvygalzla>(fragment))
        }
    }
}
