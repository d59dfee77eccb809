/*
 * Turns text into buffered audio by running an engine through an EngineLoader and collecting its
 * output. Engine output arrives in writeData, which first passes each byte array to the callback
 * and then appends it to a QueuedAudioSource. The AudioSource methods only pass through to that
 * queue, so a player reads chunks from this object. When the loader reports it is ready,
 * EngineReadyListener marks the queue's end of stream. startSynthesis, cancel and release all stop
 * the engine before they empty the queue.
 */
package com.didi.speechsynthesizer.data.buffer;

import android.content.Context;

import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.data.AudioChunk;
import com.didi.speechsynthesizer.data.AudioSource;
import com.didi.speechsynthesizer.data.EmbeddedSynthesizerEngine;
import com.didi.speechsynthesizer.data.EngineLoader;
import com.didi.speechsynthesizer.data.SynthesisCallback;
import com.didi.speechsynthesizer.data.SynthesizerEventListener;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

/**
 * This buffer is the origin data buffer.
 */

public class BufferedSynthesizer implements EmbeddedSynthesizerEngine.EngineCallback, AudioSource, SynthesizerEventListener {

    private SynthesisCallback callback;
    private EngineLoader loader;
    /**
     * Package-private so EngineReadyListener can set end of stream on it; the queue numbers chunks
     * from 0 and resets its counters on clearCache.
     */
    AudioSource buffer = new QueuedAudioSource();
    private boolean holdFlag;

    public BufferedSynthesizer(Context context, PlayerConfig config) {
        loader = new EngineLoader(context, config, this);
        // Without this listener, end of stream is never set, and isFinished can never become true.
        loader.setReadyCallback(new EngineReadyListener(this));
    }

    @Override
    public void append(byte[] data) {
        buffer.append(data);
    }

    @Override
    public boolean isFinished() {
        return buffer.isFinished();
    }

    @Override
    public AudioChunk nextChunk() {
        return buffer.nextChunk();
    }

    @Override
    public void setEndOfStream(boolean endOfStream) {
        buffer.setEndOfStream(endOfStream);
    }

    @Override
    public void clearCache() {
        buffer.clearCache();
    }

    @Override
    public void startSynthesis(String text, String config) {
        // The engine is stopped before the buffer is emptied, so chunks from the previous text are
        // never played after the new one starts.
        loader.stopEngine();
        buffer.clearCache();
        loader.startSynthesis(text, config);
    }

    @Override
    public void cancel() {
        // Same stop-then-clear order as startSynthesis, but nothing is restarted afterwards.
        loader.stopEngine();
        buffer.clearCache();
        SpeechLogger.logD("  ----------cancel---------  ");
    }

    @Override
    public void setHoldFlag(boolean holdFlag) {
        this.holdFlag = holdFlag;
    }

    @Override
    public void setCallback(SynthesisCallback callback) {
        this.callback = callback;
        loader.setCallback(callback);
    }

    @Override
    public int getIntParam(String config) {
        return loader.getIntParam(config);
    }

    @Override
    public int getFlagInt(boolean enabled) {
        return loader.getFlagInt(enabled);
    }

    @Override
    public void release() {
        SpeechLogger.logD("  ----------releaseSynthesizer---------  ");
        // cancel runs first, so the engine is stopped and the queue emptied before the loader is
        // released.
        cancel();
        loader.release();
    }

    @Override
    public AudioSource getDataSource() {
        // Returns this rather than the queue, so every consumer goes through the pass-through
        // methods above.
        return this;
    }

    @Override
    public int writeData(byte[] bytes) {
        if (callback != null) {
            // The callback sees each chunk before it is queued, always with null as the first
            // argument and false as the third.
            callback.onData(null, bytes, false);
        }
        buffer.append(bytes);
        // Always returns 0, whatever the length of bytes.
        return 0;
    }
}
