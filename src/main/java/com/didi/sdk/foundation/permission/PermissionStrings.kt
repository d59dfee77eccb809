package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.ContextProviderService

/**
 * Resolves this string resource id; non-positive ids yield an empty string.
 */
internal fun Int.getAsString(): String {
    return if (this <= 0) "" else {
        val contextProviderService = ContextProviderService.getInstance()
        // A positive id missing from resources makes getString throw Resources.NotFoundException.
        contextProviderService.appContext.getString(this)
    }
}
