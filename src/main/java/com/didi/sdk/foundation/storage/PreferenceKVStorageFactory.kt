/*
 * Creates named PreferenceKVStorage instances that use the application context saved by the
 * one-time static init, which also initializes MMKV; init must run before any create call.
 */
package com.didi.sdk.foundation.storage

import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV

class PreferenceKVStorageFactory : KVStorageFactoryI {
    companion object {
        @Volatile
        private var mInit: Boolean = false
        private lateinit var mContext: Context

        @JvmStatic
        fun init(appContext: Application) {
            // Later calls return at once, so the first context is kept.
            if (mInit) return
            mInit = true;

            mContext = appContext.applicationContext
            val s = MMKV.initialize(appContext)
            SpiDepsApi.logDebug("PreferenceKVStorageFactory mmkv init: $s")
        }
    }

    override fun create(name: String): KVStorage = PreferenceKVStorage(name, mContext)

}
