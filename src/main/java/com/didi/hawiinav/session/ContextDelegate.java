/*
 * Adapts a NavSessionHolder to NavContext; most getters read the holder's fields at call time, so
 * later changes to the holder show through. Only getRecorder writes to the holder: while recording
 * is enabled, it creates the shared EventBuffer on first use and keeps it.
 */
package com.didi.hawiinav.session;

import com.didi.hawiinav.core.engine.data.Tracker;

/**
 * Exposes the state of a {@link NavSessionHolder} through {@link NavContext}.
 */
class ContextDelegate implements NavContext {

    final NavSessionHolder host;

    ContextDelegate(NavSessionHolder host) {
        this.host = host;
    }

    @Override
    public Settings getSettings() {
        return host.settings;
    }

    @Override
    public Tracker getTracker() {
        return host.tracker;
    }

    @Override
    public StateHolder getState() {
        return host.stateHolder;
    }

    @Override
    public Recorder getRecorder() {
        if (host.recordingEnabled) {
            if (host.eventBuffer == null) {
                host.eventBuffer = new EventBuffer();
                // Only a new buffer takes the config, so it is recorded once.
                if (host.recorderConfig != null) {
                    host.eventBuffer.add(host.recorderConfig);
                }
            }
            return host.eventBuffer;
        }
        // With recording off, each call returns a fresh NullRecorder, and nothing is stored on the
        // holder.
        return new NullRecorder(host.recorderParams);
    }


    @Override
    public int getMode() {
        // The mode follows recordingEnabled at call time: 0 while recording is enabled, 1
        // otherwise.
        return host.recordingEnabled ? 0 : 1;
    }


    @Override
    public boolean isTracing() {
        return host.isTracing;
    }

    @Override
    public String getTag() {
        return host.tag;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
