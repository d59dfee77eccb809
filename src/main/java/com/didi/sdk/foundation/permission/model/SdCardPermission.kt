/*
 * Handles the storage permission as one lazily created AbsPermission shared by all callers. While
 * asking, it shows the storage request texts. It passes a grant straight to the caller. On denial
 * it tells the caller and then opens a dialog whose go-open button runs a
 * PermissionHandlerRunnable for the same permission and callback. It also supplies separate
 * Permission descriptors for the H5 photo and QR-code scan scenes.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getAsString
import com.didi.sdk.foundation.permission.text.PermissionTexts

class SdCardPermission : AbsPermission(), PermissionServiceProvider.SdCardPermission {

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        showPermissionRequestDesc(activity, PermissionTexts.sdCardRequestTitle(), PermissionTexts.sdCardRequestMessage())
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        callback?.onPermissionGranted(permission)
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        // The caller learns of the denial before the dialog appears, so the dialog only affects
        // what happens afterwards.
        callback?.onPermissionDenied(permission)
        // The not-open button gets a null action, and only the go-open button runs the
        // PermissionHandlerRunnable.
        showPermissionDialog(activity, PermissionTexts.sdCardDeniedTitle(), PermissionTexts.sdCardDeniedMessage(),
                getAsString(R.string.not_open), null, getAsString(R.string.go_open),
                PermissionHandlerRunnable(this, activity, permission, callback), null)
    }

    override fun getOnH5TakePic(): PermissionServiceProvider.Permission = SdCardH5TakePicPermission()

    override fun getOnScanQrCode(): PermissionServiceProvider.Permission = SdCardScanQrCodePermission()


    companion object {
        const val SCENE_SAVE_IMAGE = 0
        // Equals the scene value 1 that SdCardScanQrCodePermission reports.
        const val SCENE_SCAN_QR_CODE = 1

        @JvmStatic
        fun get(): SdCardPermission {
            return instance
        }

        // The lazy delegate creates the instance on the first get() call and, in its default
        // synchronized mode, returns that same object to every later caller.
        private val instance: SdCardPermission by lazy {
            SdCardPermission()
        }
    }

}
