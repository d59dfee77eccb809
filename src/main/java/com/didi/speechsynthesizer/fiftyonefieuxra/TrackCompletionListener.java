/*
 * Reacts to a MediaPlayer finishing one clip for a PlaybackEngine. It clears the owner's playing
 * flag and deletes the clip's file if it still exists. It then stops the owner if the data source
 * has ended, or otherwise sets state 2 to wait for more data.
 */
package com.didi.speechsynthesizer.fiftyonefieuxra;

import android.media.MediaPlayer;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

class TrackCompletionListener implements MediaPlayer.OnCompletionListener {
    final PlaybackEngine owner;

    TrackCompletionListener(PlaybackEngine owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // not playing
        owner.playing = false;

        if (null != owner.file && owner.file.exists()) {
            owner.file.delete();
            SpeechLogger.logV(owner.file.getName() + " deleted");
        }
        if (owner.dataSource.isEnd()) {
            // 数据合成完成才调整为finished
            owner.onStop(false, true);
            SpeechLogger.logD("player stopped");
        } else {
            // 更新状态
            owner.setState(2);
        }
    }
}
