/*
 * Acts as a no-argument function that returns a one-entry map from the HH_SELECTOR tab to its
 * fragment, with invoke delegating to createTabFragmentMap.
 */
package com.didi.sdk.business.orderselector.view

import com.didi.sdk.business.orderselector.constants.OrderTabType

internal object OrderSelectorFragmentMap : () -> Map<OrderTabType, OrderSelectorFragment> {
    override fun invoke(): Map<OrderTabType, OrderSelectorFragment> {
        return createTabFragmentMap()
    }

    fun createTabFragmentMap(): Map<OrderTabType, OrderSelectorFragment> {
        // Each call constructs a new fragment instance.
        return mapOf(
                OrderTabType.HH_SELECTOR to OrderSelectorFragment()
        )
    }
}
