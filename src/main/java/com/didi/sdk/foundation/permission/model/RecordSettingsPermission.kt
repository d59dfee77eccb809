/*
 * Describes the audio-recording permission to the permission service through constant answers
 * only, so every instance behaves alike. The permission is marked compulsory and is not checked
 * when a page starts.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider

class RecordSettingsPermission : PermissionServiceProvider.Permission {
    override fun isCompulsive(): Boolean {
        return true
    }

    override fun getRequestCode(): Int {
        return 4
    }

    override fun getString(): String {
        // This is the standard Android manifest name for microphone access.
        return "android.permission.RECORD_AUDIO"
    }

    override fun getScene(): Int {
        return 3
    }

    override fun checkOnPageStarted(): Boolean {
        return false
    }

    override fun getDesc(): String {
        return "麦克风"
    }

    /**
     * Checks for this permission are handed to RecordPermission.
     */
    override fun getCheckerClz(): Class<RecordPermission> {
        return RecordPermission::class.java
    }
}
