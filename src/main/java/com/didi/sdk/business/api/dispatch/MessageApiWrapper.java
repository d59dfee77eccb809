/*
 * Gives callers one process-wide MessageApi that forwards every call to an implementation looked
 * up through the foundation ServiceLoader. The lookup runs once, in the private constructor, and
 * its result is kept in a final field, so an implementation that is absent then stays absent for
 * the life of the singleton. Each forwarding method first checks that field: void calls then do
 * nothing, boolean queries report false, and send and getString return null. Callers reach it only
 * through getInstance.
 */
package com.didi.sdk.business.api.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushListener;
import com.squareup.wire.Message;

import java.math.BigInteger;

public final class MessageApiWrapper implements MessageApi {

    /**
     * Implementation fixed at construction; it may be null, which is why every method tests it
     * before forwarding.
     */
    final private MessageApi delegate;

    private MessageApiWrapper() {
        // Resolves whatever MessageApi implementation the foundation service loader has
        // registered; the null checks below treat an absent result as a normal state rather than
        // an error.
        delegate = com.didichuxing.foundation.service.ServiceLoader.load(MessageApi.class).get();
    }

    /**
     * Initialization-on-demand holder: the JVM initializes InstanceHolder, and so runs the
     * constructor and its lookup, only on the first call here, and class initialization is
     * serialized, so concurrent first calls still share one instance.
     */
    public final static MessageApiWrapper getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Passes the Context through unchanged; without a delegate the call is ignored, and nothing
     * later retries the lookup.
     */
    @Override
    public final void start(Context context) {
        if (delegate != null) {
            delegate.start(context);
        }
    }

    @Override
    public final void shutdown() {
        if (delegate != null) {
            delegate.shutdown();
        }
    }

    @Override
    public final void release() {
        if (delegate != null) {
            delegate.release();
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (delegate != null) {
            delegate.setEnabled(enabled);
        }
    }

    @Override
    public final void refresh() {
        if (delegate != null) {
            delegate.refresh();
        }
    }

    @Override
    public final boolean isActive() {
        // The short-circuit keeps an absent delegate from being dereferenced; with no delegate
        // this yields false, the same answer as an inactive delegate, so callers cannot tell the
        // two apart, and isRunning and isEnabled behave alike.
        return delegate != null && delegate.isActive();
    }

    @Override
    public final void initialize() {
        if (delegate != null) {
            delegate.initialize();
        }
    }

    @Override
    public final void setLogEnabled(boolean enabled) {
        if (delegate != null) {
            delegate.setLogEnabled(enabled);
        }
    }

    @Override
    public final void flush() {
        if (delegate != null) {
            delegate.flush();
        }
    }

    @Override
    public final boolean isRunning() {
        return delegate != null && delegate.isRunning();
    }

    @Override
    public final void pause() {
        if (delegate != null) {
            delegate.pause();
        }
    }

    @Override
    public final void reset() {
        if (delegate != null) {
            delegate.reset();
        }
    }

    @Override
    public final void resume() {
        if (delegate != null) {
            delegate.resume();
        }
    }

    @Override
    public final void register(DPushListener listener) {
        if (delegate != null) {
            delegate.register(listener);
        }
    }

    @Override
    public final void unregister(DPushListener listener) {
        if (delegate != null) {
            delegate.unregister(listener);
        }
    }

    @Override
    public final void register(CommonDiPushListener listener) {
        if (delegate != null) {
            delegate.register(listener);
        }
    }

    @Override
    public final void unregister(CommonDiPushListener listener) {
        if (delegate != null) {
            delegate.unregister(listener);
        }
    }

    @Override
    public final void register(OnStartPushListener listener) {
        if (delegate != null) {
            delegate.register(listener);
        }
    }

    @Override
    public final void unregister(OnStartPushListener listener) {
        if (delegate != null) {
            delegate.unregister(listener);
        }
    }

    @Override
    public final void register(MessageListener<?> listener) {
        if (delegate != null) {
            delegate.register(listener);
        }
    }

    @Override
    public final void unregister(MessageListener<?> listener) {
        if (delegate != null) {
            delegate.unregister(listener);
        }
    }

    @Override
    public final void register(TPushListener listener) {
        if (delegate != null) {
            delegate.register(listener);
        }
    }

    @Override
    public final void unregister(TPushListener listener) {
        if (delegate != null) {
            delegate.unregister(listener);
        }
    }

    @Override
    public final void register(BroadcastReceiver receiver) {
        if (delegate != null) {
            delegate.register(receiver);
        }
    }

    @Override
    public final void unregister(BroadcastReceiver receiver) {
        if (delegate != null) {
            delegate.unregister(receiver);
        }
    }

    /**
     * Without a delegate all four send overloads return null instead of a BigInteger, so callers
     * that compare or use the result must check for null first.
     */
    @Override
    public final BigInteger send(MsgType type, Message message) {
        return delegate != null? delegate.send(type, message): null;
    }

    @Override
    public final BigInteger send(int type, Message message) {
        return delegate != null? delegate.send(type, message): null;
    }

    @Override
    public final BigInteger send(int type, BinaryMsg binaryMsg) {
        return delegate != null? delegate.send(type, binaryMsg): null;
    }

    @Override
    public final BigInteger send(int type, byte[] data) {
        return delegate != null? delegate.send(type, data): null;
    }

    @Override
    public final void stop() {
        if (delegate != null) {
            delegate.stop();
        }
    }

    @Override
    public final void clear() {
        if (delegate != null) {
            delegate.clear();
        }
    }

    @Override
    public final boolean isEnabled() {
        return delegate != null && delegate.isEnabled();
    }

    @Override
    public final void handleIntent(Intent intent) {
        if (delegate != null) {
            delegate.handleIntent(intent);
        }
    }

    @Override
    public final void setAlias(String alias) {
        if (delegate != null) {
            delegate.setAlias(alias);
        }
    }

    /**
     * Returns null whenever no delegate was loaded, whatever the key; otherwise the Context and
     * key go through unchanged.
     */
    @Override
    public final String getString(Context context, String key) {
        return delegate != null? delegate.getString(context, key): null;
    }

    /**
     * Referenced only from getInstance, which holds off the service lookup until that first call.
     */
    final private static class InstanceHolder {
        final static MessageApiWrapper instance = new MessageApiWrapper();
    }
}
