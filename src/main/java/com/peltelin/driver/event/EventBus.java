/*
 * Lazily created singleton through which listeners join or leave the shared static list in
 * ListenerDispatcher; it delivers no events itself.
 */
package com.peltelin.driver.event;

/**
 * 事件分发器
 */
public final class EventBus {

    public static EventBus getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder class is initialized on the first getInstance call, and class initialization
     * makes that creation thread-safe without locks.
     */
    private static final class InstanceHolder {
        static final EventBus INSTANCE = new EventBus();
    }

    private EventBus() {

    }

    public void register(Listener listener) {
        ListenerDispatcher.add(listener);
    }

    public void unregister(Listener listener) {
        ListenerDispatcher.remove(listener);
    }

}
