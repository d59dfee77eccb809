/*
 * Runs playback as a loop with two steps on the worker's Looper. Message 0 polls the engine's
 * dataSource for data, and message 2 takes one chunk and writes it. Both steps read the engine's
 * paused, cancelled and waiting flags and call back into the engine to move on.
 */
package com.didi.speechsynthesizer.fiftyonefieuxra;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.speechsynthesizer.data.AudioChunk;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

class PlaybackHandler extends Handler {
    final PlaybackEngine.PlaybackWorker owner;

    PlaybackHandler(PlaybackEngine.PlaybackWorker owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // 0: wait for data, 2: data available
        switch (msg.what) {
            case 0:
                // A chunk is ready. If playback is paused or cancelled, nothing is posted, so the
                // loop stays idle until some other code posts a message.
                if (owner.engine.dataSource.hasChunk()) {
                    if (!owner.engine.paused && !owner.engine.cancelled) {
                        if (owner.engine.waitingNotified) {
                            owner.engine.listener.onResume(owner.engine);
                            // Reset here so that onWaiting can fire again at the next wait.
                            owner.engine.waitingNotified = false;
                        }
                        owner.engine.postMessage(2);
                    }
                } else if (owner.engine.dataSource.isFinished()) {
                    SpeechLogger.logD("no more data");
                    if (!owner.engine.notifyWaiting && owner.engine.stopWhenDone) {
                        owner.engine.onStop(true, true);
                    }
                } else {
                    try {
                        // Sleeping blocks this Looper thread for 20 ms each time it polls. An
                        // interrupt is only logged, and polling continues.
                        Thread.sleep(20);
                    } catch (InterruptedException ioe) {
                        SpeechLogger.logD("cancel wait package");
                    }
                    // onWaiting fires once for each wait, because waitingNotified stays true until
                    // the resume branch above clears it.
                    if (owner.engine.notifyWaiting &&
                            !owner.engine.waitingNotified) {
                        owner.engine.waitingNotified = true;
                        owner.engine.listener.onWaiting(owner.engine);
                    }
                    SpeechLogger.logV("wait for new data...");
                    owner.engine.postMessage(0);
                }
                break;
            case 2:
                if (!owner.engine.cancelled) {
                    if (owner.engine.dataSource.hasChunk()) {
                        AudioChunk dataItem = owner.engine.dataSource.nextChunk();
                        // Math.abs makes the current index non-negative, even when a chunk carries
                        // a negative index.
                        owner.engine.currentIndex = Math.abs(dataItem.index);
                        byte[] data = dataItem.data;

                        if (owner.engine.dataSource.isFinished()) {
                            SpeechLogger.logD("all data enqueued");
                            // After the stream is finished, an empty chunk acts as an end marker
                            // and calls onStop(false, true); the length check below skips writing
                            // it.
                            if (data.length == 0) owner.engine.onStop(false, true);
                        }
                        if (data.length > 0) {
                            // When the aue parameter is "3", the bytes go to writeDecoded; every
                            // other value writes them straight to the track.
                            if (owner.engine.config.getParams().get("aue").equals("3")) {
                                owner.engine.writeDecoded(data);
                            } else {
                                owner.engine.writeToTrack(data);
                            }
                            SpeechLogger.logD("player playing");
                        }
                    } else {
                        // With no chunk ready, the loop goes back to polling in step 0.
                        owner.engine.postMessage(0);
                    }
                }
                break;
        }
        super.handleMessage(msg);
    }
}
