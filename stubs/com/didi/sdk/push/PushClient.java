/*
 * Stand-in for the push SDK's client (outside code): hands each raw push to the receive listeners
 * registered in META-INF/services whose key is that of the push's type. The push token is the
 * setting push.token (a system property).
 */
package com.didi.sdk.push;

import com.didichuxing.foundation.spi.ServiceLoader;

public final class PushClient {
    private static final PushClient client = new PushClient();

    public final Option option = new Option();

    private PushClient() {
    }

    public static PushClient getClient() {
        return client;
    }

    @SuppressWarnings("unchecked")
    public void dispatch(int msgType, byte[] data) {
        long key = PushKey.Creator.createPushMsgKey(msgType).generateKey();
        for (PushReceiveListener listener : ServiceLoader.load(PushReceiveListener.class)) {
            if (listener instanceof PushKey && ((PushKey) listener).generateKey() == key) {
                listener.onReceive(new ByteArrayPushResponse(msgType, data));
            }
        }
    }

    public static final class Option {
        public String getToken() {
            return System.getProperty("push.token", "");
        }
    }
}
