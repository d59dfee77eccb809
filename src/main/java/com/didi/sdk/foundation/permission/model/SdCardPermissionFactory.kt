/*
 * Supplies SdCardPermission objects as a no-argument function, and both invoke and create build a
 * new one on each call.
 */
package com.didi.sdk.foundation.permission.model

/**
 * Creates the companion's instance of [SdCardPermission].
 */
internal object SdCardPermissionFactory: Function0<SdCardPermission> {

    override fun invoke(): SdCardPermission {
        return create()
    }

    fun create(): SdCardPermission {
        return SdCardPermission()
    }
}
