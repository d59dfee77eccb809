/*
 * Gives permission code the app name from AppInfoService, fetched on each call.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.AppInfoService

internal object PermissionAppName {

    internal fun getAppName(): String {
        return AppInfoService.getInstance().getAppName()
    }
}
