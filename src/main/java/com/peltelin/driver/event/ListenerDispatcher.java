/*
 * Keeps one static, process-wide listener list and calls each listener in registration order for
 * every dispatched event.
 */
package com.peltelin.driver.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

class ListenerDispatcher {
    /**
     * Copy-on-write list: dispatch walks a snapshot, so listeners may add or remove during a pass
     * without errors, and a removal takes effect from the next dispatch.
     */
    private static final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    static void add(Listener listener) {
        // Duplicates are kept, so a listener added twice gets each event twice and one remove
        // drops one copy.
        listeners.add(listener);
    }

    static void remove(Listener listener) {
        listeners.remove(listener);
    }

    static void dispatch(@NotNull EventData data) {
        for (Listener listener: listeners) {
            // Null entries can be added, so they are skipped here.
            if (listener != null) {
                listener.onEvent(data);
            }
        }
    }
}
