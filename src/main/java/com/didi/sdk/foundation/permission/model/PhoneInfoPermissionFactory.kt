/*
 * Supplies PhoneInfoPermission objects as a no-argument function, and both invoke and create build
 * a new one on each call.
 */
package com.didi.sdk.foundation.permission.model

/**
 * Creates the companion's instance of [PhoneInfoPermission].
 */
internal object PhoneInfoPermissionFactory: Function0<PhoneInfoPermission> {

    override fun invoke(): PhoneInfoPermission {
        return create()
    }

    fun create(): PhoneInfoPermission {
        return PhoneInfoPermission()
    }
}
