/*
 * A Wire enum with no constants, so no value of it can exist; getValue would return a constant's
 * wire number.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * Push message types, as a Wire enum.
 */
public enum MsgType implements ProtoEnum {
    ;

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
