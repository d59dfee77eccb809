/*
 * Describes WRITE_EXTERNAL_STORAGE for QR-code scanning, the descriptor
 * SdCardPermission.getOnScanQrCode returns: compulsive, request code 5, scene 1, not checked on
 * page start, with SdCardPermission as checker.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

class SdCardScanQrCodePermission : PermissionServiceProvider.Permission {
    override fun checkOnPageStarted() = false

    override fun getCheckerClz() = SdCardPermission::class.java

    override fun getRequestCode() = 5

    override fun getScene() = 1

    override fun isCompulsive() = true

    override fun getDesc() = "存储"

    override fun getString() = Manifest.permission.WRITE_EXTERNAL_STORAGE


}
