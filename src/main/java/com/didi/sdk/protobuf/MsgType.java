/*
 * A Wire enum whose single constant carries its wire number; getValue returns that number for
 * encoding.
 */
package com.didi.sdk.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * Push message types, as a Wire enum.
 */
public enum MsgType implements ProtoEnum {
    kMsgTypeAppPushMessageReq(0x100);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
