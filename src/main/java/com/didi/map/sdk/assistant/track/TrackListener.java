/*
 * Receives tracking events, each as an event name plus one string parameter.
 */
package com.didi.map.sdk.assistant.track;

@com.didichuxing.foundation.fiftyoneydefcllof.fiftyonegpkckkuzs.fiftyoneydefcllof
public interface TrackListener {
    void track(String eventName, String param);
}
