/*
 * Holds an event in one of two forms. The Event constructor leaves id, label and attrs null, and
 * the id constructor leaves event null. toString shows the Event when there is one; otherwise it
 * joins id, label and attrs with spaces, so a missing part prints as null. The attrs map is kept
 * by reference, so later changes the caller makes to it show through.
 */
package com.didi.speechsynthesizer.data;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.Map;

/**
 * An analytics event to report: either a built Event, or an id with its label and attributes.
 */
public class OmegaEventData {
    private final Event event;
    private final String eventId;
    private final String eventLabel;
    private final Map<String, Object> attrs;

    public OmegaEventData(Event event) {
        this(event, null, null, null);
    }

    public OmegaEventData(String eventId, String eventLabel, Map<String, Object> attrs) {
        this(null, eventId, eventLabel, attrs);
    }

    private OmegaEventData(Event event, String eventId, String eventLabel, Map<String, Object> attrs) {
        this.event = event;
        this.eventId = eventId;
        this.eventLabel = eventLabel;
        this.attrs = attrs;
    }

    public Event getEvent() {
        return event;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventLabel() {
        return eventLabel;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    @Override
    public String toString() {
        return event != null ? event.toString() : eventId + " " + eventLabel + " " + attrs;
    }
}
