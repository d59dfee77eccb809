/*
 * A mutable holder with public fields and no checks on their values.
 */
package com.didi.speechsynthesizer.data;

/**
 * One piece of synthesized audio: its bytes, its index in the stream and the stream's flag.
 */
public class AudioChunk {
    public byte[] data;
    public int index;
    public int streamFlag;
}
