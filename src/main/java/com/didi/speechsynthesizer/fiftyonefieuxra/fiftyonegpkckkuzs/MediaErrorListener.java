/*
 * Logs MediaPlayer errors for a MediaPlayerController without changing its state.
 */
package com.didi.speechsynthesizer.fiftyonefieuxra.fiftyonegpkckkuzs;

import android.media.MediaPlayer;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

class MediaErrorListener implements MediaPlayer.OnErrorListener {
    final MediaPlayerController owner;

    MediaErrorListener(MediaPlayerController controller) {
        this.owner = controller;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        SpeechLogger.logE("MediaPlayer  is error==" + what);
        // Returning false lets MediaPlayer go on to call its completion listener.
        return false;
    }
}
