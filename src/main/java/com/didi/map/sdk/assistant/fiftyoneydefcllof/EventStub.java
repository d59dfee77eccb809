/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.didi.map.sdk.assistant.fiftyoneydefcllof;

public class EventStub {
}
