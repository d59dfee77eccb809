/*
 * Abstract base that holds the playback state flags, such as paused, cancelled and the waiting
 * pair, which PlaybackHandler reads and changes. pause calls onPause(true) and stop calls
 * onStop(true, false); both hooks are empty here, so any real behavior comes from subclasses.
 */
package com.didi.speechsynthesizer.fiftyonefieuxra;

import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.data.AudioBuffer;

public abstract class BasePlayer implements AudioOutput {

    protected PlayerConfig config;
    public PlayerListener listener;
    protected boolean initialized;
    protected boolean stopWhenDone = false;
    protected boolean paused = false;
    protected boolean cancelled = false;
    protected boolean waitingNotified = false;
    protected boolean notifyWaiting = false;

    /**
     * Static, so the value is shared by every player and can only be read through getMaxRetries.
     */
    private static int maxRetries = 3;

    public AudioBuffer dataSource;

    public static int getMaxRetries()
    {
        return maxRetries;
    }

    /**
     * volatile, so a change made on one thread is visible to the playback thread.
     */
    protected volatile boolean running = false;

    @Override
    public void pause()
    {
        onPause(true);
    }
    @Deprecated
    protected void onPause(boolean userAction) {

    }



    @Override
    public void stop()
    {
        onStop(true,false);
    }

    @Deprecated
    protected void onStop(boolean completed, boolean fullyCompleted) {

    }



}
