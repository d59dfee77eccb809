/*
 * Routes the app lookup and logging for this package through service singletons that are fetched
 * again on each call.
 */
package com.didi.sdk.foundation.storage

import android.app.Application

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.LogService

class SpiDepsApi {

    companion object {
        @JvmStatic
        fun getApp(): Application {
            return ContextProviderService.getInstance().app
        }

        @JvmStatic
        @JvmOverloads
        fun logDebug(msg: String?, throwable: Throwable? = null) {
            LogService.getInstance().debug(msg)
        }

        @JvmStatic
        @JvmOverloads
        fun logWarning(msg: String?, throwable: Throwable? = null) {
            LogService.getInstance().warn(msg, throwable)
        }

    }
}
