/*
 * Acts as a no-argument function that returns a one-entry map from the HH_SELECTOR tab to its view
 * model, with invoke delegating to createTabViewModelMap.
 */
package com.didi.sdk.business.orderselector.view

import com.didi.sdk.business.orderselector.constants.OrderTabType

internal object OrderSelectorViewModelMap : () -> Map<OrderTabType, OrderSelectorViewModel> {
    override fun invoke(): Map<OrderTabType, OrderSelectorViewModel> {
        return createTabViewModelMap()
    }

    fun createTabViewModelMap(): Map<OrderTabType, OrderSelectorViewModel> {
        // Each call constructs a new view model instance.
        return mapOf(
            OrderTabType.HH_SELECTOR to OrderSelectorViewModel()
        )
    }
}
