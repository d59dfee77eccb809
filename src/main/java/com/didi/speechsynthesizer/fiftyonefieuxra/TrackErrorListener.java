/*
 * Handles MediaPlayer errors for a PlaybackEngine by logging the error code and calling the
 * owner's play() again.
 */
package com.didi.speechsynthesizer.fiftyonefieuxra;

import android.media.MediaPlayer;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

class TrackErrorListener implements MediaPlayer.OnErrorListener {
    final PlaybackEngine owner;

    TrackErrorListener(PlaybackEngine owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        SpeechLogger.logE("mediaPaly  is error==" + what);
        owner.play();
        // Returning false makes MediaPlayer also call its completion listener.
        return false;
    }
}
