/*
 * Process-wide singleton that forwards any object to the default EventBus, so only subscribers
 * registered on that same default bus receive it.
 */
package com.peltelin.driver.orderflow.common.event.dispatch;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands order events to their subscribers on the app's EventBus.
 */
public final class OrderEventDispatcher {
    private static final OrderEventDispatcher instance = new OrderEventDispatcher();

    private OrderEventDispatcher() {
    }

    public static OrderEventDispatcher getInstance() {
        return instance;
    }

    /**
     * There is no type check: any object, including one that nothing subscribes to, is posted as
     * it is.
     */
    public void dispatch(Object event) {
        EventBus.getDefault().post(event);
    }
}
