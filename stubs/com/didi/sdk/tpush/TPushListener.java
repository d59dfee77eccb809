/*
 * Stand-in for the push SDK's listener type (outside code); no member of it is called.
 */
package com.didi.sdk.tpush;

public interface TPushListener {
}
