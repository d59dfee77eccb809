/*
 * Describes the RECORD_AUDIO permission as a non-compulsive request with request code 4 and scene
 * 1, checked when a page starts, with RecordPermission as its checker class.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

class RecordAudioPermission : PermissionServiceProvider.Permission {

    override fun checkOnPageStarted() = true

    override fun getCheckerClz() = RecordPermission::class.java

    override fun getRequestCode() = 4

    override fun getScene() = 1

    override fun isCompulsive() = false

    override fun getDesc() = "麦克风"

    override fun getString() = Manifest.permission.RECORD_AUDIO


}
