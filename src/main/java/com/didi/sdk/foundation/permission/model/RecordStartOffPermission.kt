/*
 * Describes the microphone permission for RECORD_AUDIO: scene 0, request code 4, checked when a
 * page starts, not compulsive, and checked through RecordPermission.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * 录音权限
 */
class RecordStartOffPermission internal constructor() : PermissionServiceProvider.Permission {
    override fun getScene() = 0
    override fun getString() = Manifest.permission.RECORD_AUDIO
    override fun getDesc() = "麦克风"
    override fun getRequestCode() = 4
    override fun getCheckerClz() = RecordPermission::class.java
    override fun checkOnPageStarted() = true
    /**
     * Not compulsive, unlike the camera and background location permissions.
     */
    override fun isCompulsive() = false

}
