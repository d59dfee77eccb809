/*
 * Supplies CameraPermission objects as a no-argument function, and both invoke and create build a
 * new one on each call.
 */
package com.didi.sdk.foundation.permission.model

/**
 * Creates the companion's instance of [CameraPermission].
 */
internal object CameraPermissionFactory: Function0<CameraPermission> {

    override fun invoke(): CameraPermission {
        return create()
    }

    fun create(): CameraPermission {
        return CameraPermission()
    }
}
