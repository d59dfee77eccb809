/*
 * Callback that receives each event that ListenerDispatcher dispatches.
 */
package com.peltelin.driver.event;

public interface Listener {
    void onEvent(EventData data);
}
