package com.didi.speechsynthesizer.data.buffer;

import com.didi.speechsynthesizer.data.EngineLoader;

/**
 * Implementation of the onReady listener
 * so that the buffer can determine when
 * streaming is complete
 */
class EngineReadyListener implements EngineLoader.ReadyCallback {
    final BufferedSynthesizer engine;

    EngineReadyListener(BufferedSynthesizer engine) {
        this.engine = engine;
    }

    @Override
    public void onReady() {
        // Marks the buffer ended, so isFinished can turn true once the queue drains.
        engine.buffer.setEndOfStream(true);
    }
}
