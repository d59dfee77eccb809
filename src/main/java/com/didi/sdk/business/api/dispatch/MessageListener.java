package com.didi.sdk.business.api.dispatch;

/**
 * A listener for push messages of type T, registered through MessageApi.
 */
public interface MessageListener<T> {
}
