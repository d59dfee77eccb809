/*
 * Handles the end of one MediaPlayer clip for a MediaPlayerController. It deletes the clip's file
 * if present. It then reports onFinished to the controller's listener once the data source has
 * ended, or otherwise calls onPause(false) while more data is awaited.
 */
package com.didi.speechsynthesizer.fiftyonefieuxra.fiftyonegpkckkuzs;

import android.media.MediaPlayer;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    final MediaPlayerController owner;

    MediaCompletionListener(MediaPlayerController controller) {
        this.owner = controller;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (owner.file != null && owner.file.exists()) {
            owner.file.delete();
            SpeechLogger.logD(owner.file.getName() + " deleted");
        }
        if (owner.dataSource.isEnd()) {
            // 数据合成完成才调整为finished
            if (null != owner.listener) {
                owner.listener.onFinished(owner);
                SpeechLogger.logD("------  onSpeechFinish ---------");
            }
        } else {
            // 更新状态
            owner.onPause(false);
        }
    }

}
