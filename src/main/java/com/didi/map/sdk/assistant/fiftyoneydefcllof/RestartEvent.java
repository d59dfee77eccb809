/*
 * Event with no data; SubscriberIndex maps it to the needRestart subscriber method.
 */
package com.didi.map.sdk.assistant.fiftyoneydefcllof;

public class RestartEvent {
}
