/*
 * Singleton, created on first use, that forwards tracking events to a single TrackListener chosen
 * when it is constructed. If no implementation is found, track calls are dropped.
 */
package com.didi.map.sdk.assistant.track;

public class TrackManager {

    private TrackListener listener;

    private TrackManager() {
        // 使用最后一个加载到的实现
        for (TrackListener trackListener : com.didichuxing.foundation.fiftyoneydefcllof.fiftyonegpkckkuzs_2.fiftyonegpkckkuzs(TrackListener.class)) {
            this.listener = trackListener;
        }
    }

    public static TrackManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The holder class is first initialised on the first getInstance call, and JVM class
     * initialisation runs the constructor once, even when first calls happen concurrently.
     */
    private static final class InstanceHolder {
        private static TrackManager INSTANCE = new TrackManager();

        public static TrackManager getInstance() {
            return INSTANCE;
        }
    }

    public void track(String eventName, String param) {
        // listener stays null when the lookup yielded no implementation.
        if (null != listener) {
            listener.track(eventName, param);
        }
    }
}
