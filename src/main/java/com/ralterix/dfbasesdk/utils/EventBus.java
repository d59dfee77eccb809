/*
 * Static post forwards to greenrobot's default bus, which is the same bus OrderEventDispatcher
 * posts to, so both reach the same subscribers.
 */
package com.ralterix.dfbasesdk.utils;

/**
 * Posts the SDK's events on greenrobot's default EventBus.
 */
public final class EventBus {
    private EventBus() {
    }

    public static void post(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
