/*
 * A Wire message with no fields, so every instance equals every other and all of them hash to 0.
 * Builder can start empty or from an existing message, and build() always returns a new instance.
 */
package com.didi.sdk.protobuf;

import com.squareup.wire.Message;

/**
 * A binary push message, as a Wire message.
 */
public final class BinaryMsg extends Message {

    public BinaryMsg() {
    }

    private BinaryMsg(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BinaryMsg;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<BinaryMsg> {

        public Builder() {
        }

        public Builder(BinaryMsg message) {
            super(message);
        }

        @Override
        public BinaryMsg build() {
            return new BinaryMsg(this);
        }
    }
}
