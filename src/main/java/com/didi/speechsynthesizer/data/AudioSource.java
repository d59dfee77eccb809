/*
 * The interface sets no threading rules and no chunk size; both are left to each implementation.
 */
package com.didi.speechsynthesizer.data;

/**
 * A stream of synthesized audio chunks: written with append, read with nextChunk.
 */
public interface AudioSource {
    void append(byte[] data);

    boolean isFinished();

    void setEndOfStream(boolean endOfStream);

    AudioChunk nextChunk();

    void clearCache();
}
