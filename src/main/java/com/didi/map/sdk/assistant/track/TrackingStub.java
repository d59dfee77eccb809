/*
 * Package-private empty class with no members.
 */
package com.didi.map.sdk.assistant.track;

class TrackingStub {
}
