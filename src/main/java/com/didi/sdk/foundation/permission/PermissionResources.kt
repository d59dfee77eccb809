/*
 * Returns the application context's Resources through ContextProviderService, looked up again on
 * every call.
 */
package com.didi.sdk.foundation.permission

import android.content.res.Resources

import com.didi.sdk.business.api.ContextProviderService

internal object PermissionResources {
    internal fun getResources(): Resources {
        return ContextProviderService.getInstance().appContext.resources
    }
}
