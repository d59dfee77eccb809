/*
 * Plays PCM chunks from a DataSource through an AudioTrackManager, feeding them on one background
 * thread. play() sets the playing state, queues a WriterTask when none is looping, and starts the
 * track. The task loops while the state is playing, retrying leftover bytes the track did not
 * accept before it fetches the next chunk. pause() and stop() change the shared volatile state,
 * which ends the loop. When the source reports its end, the task calls onFinished and sets the
 * finished state.
 */
package com.didi.speechsynthesizer.fiftyonefieuxra.fiftyonegpkckkuzs;

import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.data.DataSource;
import com.didi.speechsynthesizer.fiftyonefieuxra.AudioTrackManager;
import com.didi.speechsynthesizer.fiftyonefieuxra.BasePlayer;
import com.didi.speechsynthesizer.fiftyonefieuxra.PlayerListener;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PcmTrackPlayer extends BasePlayer {

    // player state values
    private final int STATE_IDLE = 0;
    private final int STATE_PLAYING = 1;
    private final int STATE_PAUSED = 2;
    private final int STATE_STOPPED = 3;
    private final int STATE_FINISHED = 4;
    /**
     * Written by caller threads and read by the writer loop, which runs only while this equals
     * STATE_PLAYING.
     */
    private volatile int state = STATE_IDLE;

    // writer threads stuff
    private volatile boolean writerIdle = true;
    /**
     * Set by writeBuffer and cleared by stop(); the writer loop sends it before any new chunk.
     */
    private byte[] pendingData; // 待处理数据


    private AudioTrackManager trackWriter;

    private WriterTask writerTask; // task for single thread pool
    /**
     * One thread, so queued writer tasks run one after another.
     */
    private ExecutorService executor; // single thread pool

    private DataSource pcmSource;

    public PcmTrackPlayer(DataSource dataSource, PlayerConfig config, PlayerListener listener) {
        this.pcmSource = dataSource;
        this.config = config;
        this.listener = listener;
        // init() reads config, so it must come after the assignments above.
        this.init();
    }

    protected void init() {
        trackWriter = new AudioTrackManager(config.getAudioConfig());
        executor = Executors.newSingleThreadExecutor(); // newSingleThreadExecutor
    }

    /**
     * Example: for a 4096-byte buffer where write returns 1000, pendingData becomes the last 3096
     * bytes. A full write clears pendingData. A negative return counts as 0, so the whole buffer
     * is kept.
     */
    private void writeBuffer(byte[] buffer) {
        if (state == STATE_PAUSED) {
            // just save the buffer
            this.pendingData = buffer;
            SpeechLogger.logE("track paused");
            return;
        }
        // write to track
        if (trackWriter != null) {
            int ret = trackWriter.write(buffer);
            // 写入回调
            listener.onWritten(this, buffer, ret);
            if (ret < buffer.length) {
                // 小于buffer大小
                if (ret < 0) {
                    SpeechLogger.logW("track.write ret < 0(" + ret);
                    ret = 0;
                }
                // 保存未写入的部分
                pendingData = new byte[buffer.length - ret];
                try {
                    System.arraycopy(buffer, ret, pendingData, 0, buffer.length - ret);
                } catch (NullPointerException e){
                    SpeechLogger.logE("not write all, remain: " + e.getMessage());
                }
            } else {
                pendingData = null;
            }
        }
    }

    @Override
    public void play() {
        // When initialized is set, play() builds a fresh AudioTrackManager once and clears the
        // flag.
        if (initialized) {
            initialized = false;
            trackWriter = new AudioTrackManager(this.getMaxRetries());
        }

        SpeechLogger.logE("  play  ");
        if (listener != null) {
            listener.onStart(this);
            listener.onPlaying(this);
        }
        // Must come before the task is queued, or its loop could see a non-playing state and exit
        // at once.
        this.setState(STATE_PLAYING);

        // A loop that is still running just carries on, because the state is playing again.
        if (this.writerIdle || this.writerTask == null) {
            this.writerTask = new WriterTask();
            this.executor.execute(this.writerTask);
        }

        this.trackWriter.play();
    }

    @Override
    public void stop() {
        SpeechLogger.logE("  stop  ");
        // The writer loop exits at its next state check.
        this.setState(STATE_STOPPED);
        if (this.trackWriter != null) {
            this.trackWriter.stop();
        }
        this.pendingData = null; // 清除pending数据
    }

    @Override
    public void pause() {
        SpeechLogger.logE("  pause  ");
        // This also ends the writer loop; a buffer that reaches writeBuffer now is kept in
        // pendingData for the next play().
        this.setState(STATE_PAUSED);
        if (this.trackWriter != null) {
            this.trackWriter.pause();
        }
        if (listener != null) {
            listener.onPaused(this);
        }
    }

    protected void setState(int newState) {
        state = newState;
    }

    // 播放task，用于单线程池执行
    private class WriterTask implements Runnable {

        @Override
        public void run() {
            synchronized (this) {
                writerIdle = false; // 标识为被占用

                // 循环写buffer
                while (isPlaying() && pcmSource != null) {

                    // The end of data is acted on only when a listener is set.
                    if ((pcmSource.isEnd()) && (listener != null)) {
                        // 更新状态
                        listener.onFinished(PcmTrackPlayer.this);
                        SpeechLogger.logD("------  onSpeechFinish ---------");
                        pendingData = null;
                        // The source has ended: the loop stops, so onFinished fires once.
                        setState(STATE_FINISHED);
                        break;
                    }

                    // fetch a buffer
                    // Read once, since stop() may clear pendingData from another thread.
                    byte[] buffer = pendingData;
                    // Leftover bytes are retried on their own, looping back to the state and end
                    // checks before a new chunk is fetched.
                    if (buffer != null) {
                        buffer = buffer.clone();
                        writeBuffer(buffer);
                        continue;// try again
                    } else {
                        // Reached only when nothing is pending, so a chunk is fetched only after
                        // the previous one has been fully written.
                        buffer = pcmSource.nextChunk().bytes;
                    }

                    // write data chunk
                    writeBuffer(buffer);
                }
                // Lets the next play() queue a new task.
                writerIdle = true; // 标为闲置
                SpeechLogger.logD("------thread died---------  " + this);
            }
        }

        // 当前是否正在播放，或等待数据
        public boolean isPlaying() {
            // Idle, paused, stopped and finished all end the loop.
            return state == STATE_PLAYING;
        }
    }
}
