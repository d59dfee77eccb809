/*
 * Stand-in for the push SDK's receive listener (outside code).
 */
package com.didi.sdk.push;

public interface PushReceiveListener<T> {
    void onReceive(T response);
}
