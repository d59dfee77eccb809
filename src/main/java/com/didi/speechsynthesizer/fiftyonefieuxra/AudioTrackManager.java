/*
 * Wraps a single streaming AudioTrack for mono, 16-bit PCM at 16000 Hz. The constructor builds the
 * track once, using the chosen stream type. play, stop and pause act only while the track is
 * initialized. write pushes raw bytes to the track and reports how many were taken.
 */
package com.didi.speechsynthesizer.fiftyonefieuxra;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.util.Log;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

public class AudioTrackManager implements AudioOutput {

    private final int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
    private final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private final int minBufferBytes = 6240;
    private final int sampleRate = 16000;

    private AudioTrack audioTrack;

    private int bufferSize;

    AudioTrack.OnPlaybackPositionUpdateListener positionListener;

    public AudioTrackManager(int streamType) {
        createTrack(streamType);
    }

    private void createTrack(int streamType) {
        Log.d("AudioTrackManager","   streamType : " + streamType);
        //获取最小缓冲区大小
        bufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        SpeechLogger.logD("min buffer size = " + bufferSize);

        // Takes the larger of 6240 and the platform minimum. For example, a minimum of 4000 gives
        // 6240, and a minimum of 8000 gives 8000.
        bufferSize = (minBufferBytes >= bufferSize) ? minBufferBytes : bufferSize;
        SpeechLogger.logV("buffer size = " + bufferSize);

        // Doubling gives 12480 for the first example above and 16000 for the second.
        bufferSize *= 2;

        audioTrack = new AudioTrack(streamType, sampleRate, channelConfig, audioFormat,
                bufferSize, AudioTrack.MODE_STREAM);

        audioTrack.setPlaybackPositionUpdateListener(new PositionUpdateListener(this));
    }



    @Override
    public void play() {
        // The play-state check makes a repeated play call do nothing while the track is already
        // playing.
        if (audioTrack != null && audioTrack.getState() == AudioTrack.STATE_INITIALIZED &&
                audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {

            audioTrack.play();
            SpeechLogger.logD(" mAudioTrack.play()---");

        }

    }

    @Override
    public void stop() {
        if (audioTrack != null && audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
            audioTrack.stop();
        }
    }

    @Override
    public void pause() {
        if (audioTrack != null && audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
            audioTrack.pause();
        }
    }

    /**
     * synchronized, so writes from more than one thread reach the track one whole array at a time.
     */
    public synchronized int write(byte[] data) {

        try {
            if (audioTrack != null) {
                // Returns whatever AudioTrack.write returns, which is the byte count or a negative
                // error code.
                return audioTrack.write(data, 0, data.length);
            }
        } catch (Exception ex) {
            // write errors are ignored
        }
        // Returns 0 when there is no track or when write threw an exception, so callers cannot
        // tell these cases from a write of zero bytes.
        return 0;

    }



}
