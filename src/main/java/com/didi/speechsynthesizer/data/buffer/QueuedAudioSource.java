package com.didi.speechsynthesizer.data.buffer;

import com.didi.speechsynthesizer.data.AudioChunk;
import com.didi.speechsynthesizer.data.AudioSource;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queue-backed buffer of audio chunks
 */
public class QueuedAudioSource implements AudioSource {

    protected LinkedBlockingQueue<AudioChunk> chunkQueue;

    private int streamFlag;
    protected boolean endOfStream;

    private int writeIndex;
    protected int readCount;

    public QueuedAudioSource() {
        chunkQueue = new LinkedBlockingQueue<>();
    }

    /**
     * Provides a way to add new item to data buffer
     *
     * @param audioItem the item to add
     */
    public void enqueue(AudioChunk audioItem) {
        synchronized (chunkQueue) {
            chunkQueue.add(audioItem);
        }
    }

    /**
     * appends the data to the buffer
     *
     * @param data data to be appended
     */
    @Override
    public synchronized void append(byte[] data) {
        AudioChunk item = new AudioChunk();
        item.data = data;
        // Indexes count from 0 within a stream. reset() restarts the count, so after clearCache
        // the next chunk is index 0 again.
        item.index = writeIndex;
        item.streamFlag = streamFlag;
        enqueue(item);
        writeIndex++;
    }

    @Override
    public boolean isFinished() {
        // Finished only when end of stream is flagged, every appended chunk has been taken and the
        // queue is empty. A chunk appended after the flag keeps this false until it is read.
        return endOfStream && readCount >= writeIndex
                && chunkQueue.isEmpty();
    }

    @Override
    public void setEndOfStream(boolean endOfStream) {
        this.endOfStream = endOfStream;
    }

    @Override
    public AudioChunk nextChunk() {
        AudioChunk chunk = null;
        try {
            // take() blocks until a chunk arrives. On interrupt, null is returned, readCount is not
            // advanced and the thread's interrupt status is set again.
            chunk = chunkQueue.take();
            readCount++;
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        return chunk;
    }

    public void reset() {
        writeIndex = 0;
        streamFlag = 0;
        readCount = 0;
        // Counters and the flag are reset, but queued chunks stay. clearCache empties the queue
        // before calling this.
        endOfStream = false;
    }

    @Override
    public void clearCache() {
        if (chunkQueue != null) {
            chunkQueue.clear();
        }
        reset();
        SpeechLogger.logD("clearCache data  buffer size =  " + chunkQueue.size());
    }

}
