/*
 * Prepared-event listener for a MediaPlayerController whose callback is empty, so preparation
 * triggers nothing here.
 */
package com.didi.speechsynthesizer.fiftyonefieuxra.fiftyonegpkckkuzs;

import android.media.MediaPlayer;

class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    final MediaPlayerController owner;

    MediaPreparedListener(MediaPlayerController controller) {
        this.owner = controller;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
    }
}
