/*
 * Declares the service contract for a push-message channel. It has lifecycle calls such as
 * initialize, start with a Context, pause, resume, stop, release, shutdown and reset. It has four
 * send overloads that each return a BigInteger, and matching register and unregister pairs for
 * several listener kinds and a BroadcastReceiver. It also has enable, alias and log switches. The
 * @ServiceInterface annotation marks it for lookup through the foundation service loader, which is
 * how MessageApiWrapper obtains the implementation it forwards to.
 */
package com.didi.sdk.business.api.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.fiftyonemoxmsd;

import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushListener;
import com.didichuxing.foundation.service.annotation.ServiceInterface;
import com.squareup.wire.Message;

import java.math.BigInteger;

@ServiceInterface
public interface MessageApi {

    /**
     * Plain int constants listed out of numeric order; each name repeats its own value and no two
     * of the 26 values coincide, so they can serve together as case labels in one switch.
     */
    interface MessageCodes {
        public static final int code13    = 13;
        public static final int code1     = 1;
        public static final int code54    = 54;
        public static final int code22    = 22;
        public static final int code4     = 4;
        public static final int code2     = 2;
        public static final int code3     = 3;
        public static final int code2070  = 2070;
        public static final int code2073  = 2073;
        public static final int code2074  = 2074;
        public static final int code2075  = 2075;
        public static final int code0     = 0;
        public static final int code2076  = 2076;
        public static final int code2071  = 2071;
        public static final int code35    = 35;
        public static final int code202   = 202;
        public static final int code2072  = 2072;
        public static final int code111   = 111;
        public static final int code301   = 301;
        public static final int code303   = 303;
        public static final int code2000  = 2000;
        public static final int code2001  = 2001;
        public static final int code2002  = 2002;
        public static final int code2050  = 2050;
        public static final int code2051  = 2051;
        public static final int code2060  = 2060;
    }

    void pause();

    void    initialize();

    void    stop();

    void    release();

    void    shutdown();

    void    start(Context context);

    /**
     * The send overloads differ only in how the payload is given: a prebuilt BinaryMsg, a Wire
     * Message keyed by either the MsgType enum or a raw int, or raw bytes; which one runs follows
     * the static type of the arguments.
     */
    BigInteger    send(int type, BinaryMsg binaryMsg);

    BigInteger    send(MsgType type, Message entity);

    BigInteger    send(int type, Message entity);

    BigInteger    send(int type, byte[] data);

    boolean    isActive();

    void    handleIntent(Intent intent);

    /**
     * Listener kinds are separate overloads of register and unregister, so passing a bare null
     * literal to either name is ambiguous at compile time and needs a cast to pick the overload.
     */
    void    register(@fiftyonemoxmsd CommonDiPushListener commonDiPushListener);

    void    unregister(@fiftyonemoxmsd CommonDiPushListener commonDiPushListener);

    void    register(BroadcastReceiver broadCastReceiver);

    void    unregister(BroadcastReceiver broadCastReceiver);

    void    register(@fiftyonemoxmsd OnStartPushListener onStartPushListener);

    void    unregister(@fiftyonemoxmsd OnStartPushListener onStartPushListener);

    void    register(@fiftyonemoxmsd MessageListener<?> messageListener);

    void    unregister(@fiftyonemoxmsd MessageListener<?> messageListener);

    void    register(@fiftyonemoxmsd DPushListener pListener);

    void    unregister(@fiftyonemoxmsd DPushListener pListener);

    void    register(@fiftyonemoxmsd TPushListener tListener);

    void    unregister(@fiftyonemoxmsd TPushListener tListener);

    String  getString(Context context, String key);

    void    setAlias(String alias);

    void    setEnabled(boolean enabled);

    void    setLogEnabled(boolean enabled);
    void    flush();

    void 	reset();

    boolean isEnabled();
    void 	refresh();
    boolean isRunning();
    void    resume();
    void    clear();
}
