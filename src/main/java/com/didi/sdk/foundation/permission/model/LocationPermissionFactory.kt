/*
 * Supplies LocationPermission objects as a no-argument function, and both invoke and create build
 * a new one on each call.
 */
package com.didi.sdk.foundation.permission.model

/**
 * Creates the companion's instance of [LocationPermission].
 */
internal object LocationPermissionFactory: Function0<LocationPermission> {

    override fun invoke(): LocationPermission {
        return create()
    }

    fun create(): LocationPermission {
        return LocationPermission()
    }
}
