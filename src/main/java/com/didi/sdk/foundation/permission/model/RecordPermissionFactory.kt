/*
 * Supplies RecordPermission objects as a no-argument function, and both invoke and create build a
 * new one on each call.
 */
package com.didi.sdk.foundation.permission.model

/**
 * Creates the companion's instance of [RecordPermission].
 */
internal object RecordPermissionFactory: Function0<RecordPermission> {

    override fun invoke(): RecordPermission {
        return create()
    }

    fun create(): RecordPermission {
        return RecordPermission()
    }
}
