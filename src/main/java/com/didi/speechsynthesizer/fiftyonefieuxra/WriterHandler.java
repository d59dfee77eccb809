/*
 * Performs one step of audio output for each message 2 on the writer looper, working on state held
 * by owner.player: pendingData, finished, state, remainder, the audio track and the data source.
 * The checks run in a fixed order: leftover bytes first, then the finished path, then end of
 * source, then waiting, and only then a fresh chunk from nextChunk. writeChunk hands bytes to the
 * track, reports them to the listener and keeps any unwritten tail for a later message. Playing
 * the track and setting its marker happen under player.lock, but the writes themselves do not take
 * it.
 */
package com.didi.speechsynthesizer.fiftyonefieuxra;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.speechsynthesizer.data.DataChunk;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

/**
 * Runs on the writer thread's looper. Only message 2 does work, and each call does one step: write
 * leftovers, write silence, mark the end, wait, or write one new chunk.
 */
class WriterHandler extends Handler {
    /**
     * Every field the handler reads or changes lives on owner.player; the handler keeps no state
     * of its own.
     */
    final AudioPlayer.WriterThread owner;

    WriterHandler(AudioPlayer.WriterThread owner, Looper looper) {
        // 使用写入线程的Looper处理消息
        super(looper);
        this.owner = owner;
    }

    // 处理消息
    @SuppressLint("NewApi")
    @Override
    public void handleMessage(Message msg) {
        // Other message codes are ignored, and a cancelled player writes nothing more.
        if (msg.what != 2 || owner.player.cancelled) {
            return;
        }
        // pendingData is checked first on every message, even after finished is set, so leftover
        // bytes are always written before the silence.
        if (owner.player.pendingData != null) {
            // Leftover bytes from a short write go out before any new chunk, so audio order is
            // kept.
            this.writeChunk(owner.player.pendingData.clone());
        } else if (owner.player.finished && owner.player.audioTrack != null) {
            // 已经finished，继续写空段
            SpeechLogger.logV("write empty: " + owner.player.silenceLength);
            try {
                // An exception from the track is swallowed, so the message queue below is still
                // cleared.
                owner.player.audioTrack.write(new byte[owner.player.silenceLength], 0, owner.player.silenceLength);
            } catch (Exception ignored) {
            }
            // this will end the task
            removeCallbacksAndMessages(null);
        } else {
            // 请求更多数据
            if (owner.player.dataSource.isEnd()) {
                SpeechLogger.logD("no more data, will stop");
                // 标记为finished
                owner.player.finished = true;
                try {
                    // state counts bytes handed out. At 0 nothing has been written, so playback is
                    // started here.
                    if (owner.player.state == 0) {
                        // 尚未写入数据，直接开始播放
                        this.startPlayback();
                    } else {
                        // thread-safe code
                        synchronized (owner.player.lock) {
                            // The null check and the marker call sit inside the same lock that
                            // startPlayback takes, so both see the same track.
                            if (owner.player.audioTrack != null) {
                                // The marker is in frames and state is in bytes, so this treats a
                                // frame as 2 bytes. For example, 32000 bytes puts the marker at
                                // frame 16000.
                                owner.player.audioTrack.setNotificationMarkerPosition(owner.player.state / 2);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            } else {
                if (!owner.player.dataSource.hasData()) {
                    // 没有数据，进入等待wait状态，延迟一段时间
                    try {
                        // This blocks the looper thread for 20 ms before polling again.
                        Thread.sleep(20);
                    } catch (InterruptedException ignored) {
                        // 可能发生意外中断
                        SpeechLogger.logD("cancel wait package");
                    }
                    // 通知更新，继续等待
                    owner.player.notifyWaiting();
                } else {
                    // cancelled is read again at this point; when it is set, nothing is taken from
                    // the source, so no chunk is consumed and then dropped.
                    if (!owner.player.cancelled) {
                        try {
                            owner.player.prepareBuffer();
                            // If prepareBuffer or nextChunk throws, the step is dropped silently
                            // and state is not advanced.
                            DataChunk pair = owner.player.dataSource.nextChunk();
                            // state grows by the whole chunk before the write, so it counts bytes
                            // taken from the source, not bytes the track accepted.
                            owner.player.state += pair.bytes.length;
                            owner.player.remainder = pair.remainder;
                            this.writeChunk(pair.bytes);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
    }

    /**
     * 实际进行chunk写入动作
     *
     * @param chunk 数据chunk
     */
    private void writeChunk(byte[] chunk) {
        // While cancelled, the chunk is parked in pendingData so it can be written later.
        if (owner.player.cancelled) {
            owner.player.pendingData = chunk;
            SpeechLogger.logE("track paused");
            return;
        }

        try {
            // AudioTrack.write returns the number of bytes accepted or a negative error code, and
            // it can accept fewer bytes than it was given.
            int ret = owner.player.audioTrack.write(chunk, 0, chunk.length);
            SpeechLogger.logD("audioTrackManager--==" + chunk.length + "the write data==" + ret + "==play==" + owner.player.audioTrack.getPlaybackHeadPosition());
            // 写入回调
            owner.player.listener.onWritten(owner.player, chunk, ret);

            // On a short write the unwritten tail becomes pendingData. A negative result counts as
            // 0, so the whole chunk is kept. For example, chunk 4096 and ret 1024 keeps 3072 bytes
            // from offset 1024.
            if (ret < chunk.length) {
                // 小于buffer大小
                if (ret < 0) {
                    SpeechLogger.logW("track.write ret < 0(" + ret);
                    ret = 0;
                }
                // 保存未写入的部分
                owner.player.pendingData = new byte[chunk.length - ret];
                System.arraycopy(chunk, ret, owner.player.pendingData, 0, chunk.length - ret);
                SpeechLogger.logE("not write all, remain: " + owner.player.pendingData.length);
            } else {
                // A full write clears pendingData, which also ends a run of leftover writes
                // started by an earlier message.
                owner.player.pendingData = null;
            }

            SpeechLogger.logD("onNewDataArrive-----==" + chunk.length);
            // This runs after full and short writes alike; any leftover is written on a later
            // message 2 by the first branch of handleMessage.
            owner.player.notifyWaiting(); // wake
        } catch (Exception ignored) {
        }
    }

    /**
     * 启动播放
     */
    private void startPlayback() {
        // thread-safe code
        synchronized (owner.player.lock) {
            if (owner.player.audioTrack != null) {
                // Playback starts before any audio is queued. The marker is then set to frame 1
                // and a silent buffer is written, so the marker can be reached once that silence
                // plays.
                owner.player.audioTrack.play();
                owner.player.audioTrack.setNotificationMarkerPosition(1);
                // 写入一段静音 buffer
                owner.player.audioTrack.write(new byte[owner.player.silenceLength], 0, owner.player.silenceLength);
            }
        }
    }
}
