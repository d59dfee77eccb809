/*
 * Stand-in for the push SDK's MessageApi (outside code; registered in META-INF/services). start()
 * takes the CommonDiPushListener and OnStartPushListener providers and tells the start listeners;
 * handleIntent() delivers one push, its type and bytes in the intent's extras, to the listeners of
 * that type and to PushClient's receive listeners. There is no long connection: send() only counts.
 */
package com.didi.sdk.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.didi.sdk.business.api.dispatch.CommonDiPushListener;
import com.didi.sdk.business.api.dispatch.MessageApi;
import com.didi.sdk.business.api.dispatch.MessageListener;
import com.didi.sdk.business.api.dispatch.OnStartPushListener;
import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushListener;
import com.didichuxing.foundation.spi.ServiceLoader;
import com.squareup.wire.Message;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

public class PushMessageApi implements MessageApi {
    public static final String EXTRA_MSG_TYPE = "push_msg_type";
    public static final String EXTRA_MSG_DATA = "push_msg_data";
    private static final String TAG = "PushMessageApi";

    private final List<CommonDiPushListener> pushListeners = new CopyOnWriteArrayList<>();
    private final List<OnStartPushListener> startListeners = new CopyOnWriteArrayList<>();
    private final Set<Object> otherListeners = new CopyOnWriteArraySet<>();
    private final AtomicLong sequence = new AtomicLong();
    private volatile boolean running;
    private volatile boolean paused;
    private volatile boolean enabled = true;

    @Override
    public void start(Context context) {
        if (running) {
            return;
        }
        for (CommonDiPushListener listener : ServiceLoader.load(CommonDiPushListener.class)) {
            register(listener);
        }
        for (OnStartPushListener listener : ServiceLoader.load(OnStartPushListener.class)) {
            register(listener);
        }
        running = true;
        for (OnStartPushListener listener : startListeners) {
            listener.onStartPush(false);
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        int type = intent.getIntExtra(EXTRA_MSG_TYPE, -1);
        byte[] data = intent.getByteArrayExtra(EXTRA_MSG_DATA);
        if (!running || !enabled || paused || data == null) {
            return;
        }
        String msg = new String(data, StandardCharsets.UTF_8);
        for (CommonDiPushListener listener : pushListeners) {
            if (listener.getTargetMsgType() == type) {
                try {
                    listener.onReceived(msg);
                } catch (Throwable t) {
                    Log.e(TAG, "push " + type + " failed", t);
                }
            }
        }
        PushClient.getClient().dispatch(type, data);
    }

    @Override
    public void register(CommonDiPushListener listener) {
        if (!pushListeners.contains(listener)) {
            pushListeners.add(listener);
        }
    }

    @Override
    public void unregister(CommonDiPushListener listener) {
        pushListeners.remove(listener);
    }

    @Override
    public void register(OnStartPushListener listener) {
        if (!startListeners.contains(listener)) {
            startListeners.add(listener);
        }
    }

    @Override
    public void unregister(OnStartPushListener listener) {
        startListeners.remove(listener);
    }

    @Override
    public void register(BroadcastReceiver receiver) {
        otherListeners.add(receiver);
    }

    @Override
    public void unregister(BroadcastReceiver receiver) {
        otherListeners.remove(receiver);
    }

    @Override
    public void register(MessageListener<?> listener) {
        otherListeners.add(listener);
    }

    @Override
    public void unregister(MessageListener<?> listener) {
        otherListeners.remove(listener);
    }

    @Override
    public void register(DPushListener listener) {
        otherListeners.add(listener);
    }

    @Override
    public void unregister(DPushListener listener) {
        otherListeners.remove(listener);
    }

    @Override
    public void register(TPushListener listener) {
        otherListeners.add(listener);
    }

    @Override
    public void unregister(TPushListener listener) {
        otherListeners.remove(listener);
    }

    private BigInteger send(int type) {
        Log.i(TAG, "send type " + type);
        return BigInteger.valueOf(sequence.incrementAndGet());
    }

    @Override
    public BigInteger send(int type, BinaryMsg binaryMsg) {
        return send(type);
    }

    @Override
    public BigInteger send(MsgType type, Message entity) {
        return send(type.getValue());
    }

    @Override
    public BigInteger send(int type, Message entity) {
        return send(type);
    }

    @Override
    public BigInteger send(int type, byte[] data) {
        return send(type);
    }

    @Override
    public void initialize() {
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public void release() {
        stop();
    }

    @Override
    public void shutdown() {
        stop();
    }

    @Override
    public boolean isActive() {
        return running && !paused;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public String getString(Context context, String key) {
        return null;
    }

    @Override
    public void setAlias(String alias) {
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setLogEnabled(boolean enabled) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void clear() {
    }
}
