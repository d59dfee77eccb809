/*
 * Tracks AudioTrack playback position for an AudioPlayer. Periodic notifications only log while
 * playback is unfinished, and reaching the marker marks the owner finished and stops it.
 */
package com.didi.speechsynthesizer.fiftyonefieuxra;

import android.media.AudioTrack;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

class TrackPositionListener implements AudioTrack.OnPlaybackPositionUpdateListener {
    final AudioPlayer owner;

    TrackPositionListener(AudioPlayer audioPlayer) {
        this.owner = audioPlayer;
    }

    @Override
    public void onPeriodicNotification(AudioTrack audioTrack) {
        if (owner.finished) {
            return;
        }
        SpeechLogger.logV("keep running");
    }

    @Override
    public void onMarkerReached(AudioTrack audioTrack) {
        // finished, or stopped
        owner.finished = true;
        owner.onStop(false, true);
        SpeechLogger.logD("player stopped");
    }
}
