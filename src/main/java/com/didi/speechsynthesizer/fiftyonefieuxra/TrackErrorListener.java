package com.didi.speechsynthesizer.fiftyonefieuxra;

import android.media.MediaPlayer;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

/**
 * Logs the error code and calls play again.
 */
class TrackErrorListener implements MediaPlayer.OnErrorListener {
    final PlaybackEngine owner;

    TrackErrorListener(PlaybackEngine owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int arg1, int arg2) {
        SpeechLogger.logE("mediaPaly  is error==" + arg1);
        owner.play();
        // Returning false makes MediaPlayer call its OnCompletionListener as well.
        return false;
    }
}
