/*
 * Describes microphone recording for PermissionServiceProvider as fixed values: scene 2, request
 * code 4, with RecordPermission as the checker class.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest

import com.didi.sdk.business.api.PermissionServiceProvider

internal class RecordPermissionInfo() : PermissionServiceProvider.Permission {

    override fun getScene(): Int {
        return 2
    }

    override fun getRequestCode(): Int {
        return 4
    }

    /**
     * Unlike the camera and location descriptions, this one is both compulsive and checked when a
     * page starts.
     */
    override fun isCompulsive(): Boolean {
        return true
    }

    override fun checkOnPageStarted(): Boolean {
        return true
    }

    override fun getString(): String {
        return Manifest.permission.RECORD_AUDIO
    }

    override fun getDesc(): String {
        return "麦克风"
    }

    override fun getCheckerClz(): Class<RecordPermission> {
        return RecordPermission::class.java
    }
}
