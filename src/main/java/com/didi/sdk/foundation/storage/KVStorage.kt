/*
 * Adds to the inherited storage contract a commit whose boolean outcome goes to an optional
 * Callback.
 */
package com.didi.sdk.foundation.storage

import com.didi.sdk.business.api.KVStorageServiceProvider

interface KVStorage : KVStorageServiceProvider.Storage {
    interface Callback {
        fun done(result: Boolean)
    }

    fun commit(callback: Callback?)
}
