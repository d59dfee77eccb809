/*
 * Turns a function that supplies a ViewModelStoreOwner into a function that supplies that owner's
 * ViewModelStore.
 */
package com.didi.sdk.business.orderselector.view.timefence

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is fetched again on every call and never cached.
        return ownerProducer().viewModelStore
    }
}
