/*
 * Builds named KV stores, choosing MMKV or SharedPreferences from a remote toggle. init must run
 * before create, because create reads the lateinit context and would throw if it were unset.
 */
package com.didi.sdk.foundation.storage

import android.app.Application
import android.content.Context

import com.tencent.mmkv.MMKV

/**
 * KV 存储工厂：创建KV对象
 */
open class KVStorageFactory : KVStorageFactoryI {

    companion object {
        private lateinit var mContext: Context

        @Volatile
        private var mInit = false

        @JvmStatic
        fun init(appContext: Application) {
            if (!mInit) {
                mInit = true
                mContext = appContext.applicationContext
                val initialize = MMKV.initialize(appContext)
                SpiDepsApi.logDebug("KVStorageFactory mmkv init: $initialize")
            }
        }
    }

    /**
     * The toggle is read again on every call, so the same name can get a different backend if the
     * toggle changes between calls.
     */
    override fun create(name: String): KVStorage = if (Toggles.shouldSwitchToMMKV()) {
        MMKVStorage(name, mContext)
    } else {
        SharedPreferencesStorage(name, mContext)
    }
}
