/*
 * Stand-in for the push SDK's routing key (outside code): a receive listener gets the pushes whose
 * message type has the same key.
 */
package com.didi.sdk.push;

public interface PushKey {
    long generateKey();

    final class Creator {
        private Creator() {
        }

        public static PushKey createPushMsgKey(int msgType) {
            return () -> msgType;
        }
    }
}
