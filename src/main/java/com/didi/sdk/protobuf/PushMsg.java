/*
 * A Wire message with one optional uint64 field under tag 1. Equality and the hash depend on p_id
 * alone, and the hash is cached in the inherited hashCode field the first time it is computed.
 * Builder takes p_id from an existing message or through its setter, and build() passes it to a
 * new PushMsg.
 */
package com.didi.sdk.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT64;

/**
 * An app push message, as a Wire message: p_id identifies the push.
 */
public final class PushMsg extends Message {
    public static final Long DEFAULT_P_ID = 0L;

    @ProtoField(tag = 1, type = UINT64)
    public final Long p_id;

    public PushMsg(Long p_id) {
        this.p_id = p_id;
    }

    private PushMsg(Builder builder) {
        this(builder.p_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PushMsg)) return false;
        return equals(p_id, ((PushMsg) other).p_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A computed hash of 0, which a null p_id or a p_id of 0 produces, looks the same as "not
        // cached". Those messages therefore compute the hash again on every call.
        return result != 0 ? result : (hashCode = p_id != null ? p_id.hashCode() : 0);
    }

    public static final class Builder extends Message.Builder<PushMsg> {
        public Long p_id;

        public Builder() {
        }

        public Builder(PushMsg message) {
            super(message);
            if (message == null) return;
            this.p_id = message.p_id;
        }

        public Builder p_id(Long p_id) {
            this.p_id = p_id;
            return this;
        }

        @Override
        public PushMsg build() {
            return new PushMsg(this);
        }
    }
}
