/*
 * Robolectric tests for QueuedAudioSource. Appended byte chunks come out in order, with indexes
 * counted from 0, and the source counts as finished only when the end-of-stream flag is set and no
 * chunk is left.
 */
package com.didi.speechsynthesizer.data.buffer;

import com.didi.speechsynthesizer.data.AudioChunk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QueuedAudioSourceTest {

    @Test
    public void chunksComeInOrderAndTheSourceFinishesWhenFlaggedAndDrained() {
        QueuedAudioSource source = new QueuedAudioSource();
        source.append(new byte[]{1});
        source.append(new byte[]{2});
        source.setEndOfStream(true);

        AudioChunk first = source.nextChunk();
        assertArrayEquals(new byte[]{1}, first.data);
        assertEquals(0, first.index);
        // One chunk is still queued, so the source is not finished even though the end flag is
        // set.
        assertFalse(source.isFinished());
        assertEquals(1, source.nextChunk().index);
        assertTrue(source.isFinished());

        source.append(new byte[]{3});
        // A chunk appended after the end makes the source unfinished again, because the flag alone
        // is not enough.
        assertFalse(source.isFinished());
    }

    @Test
    public void clearCacheDropsChunksAndRestartsTheCount() {
        QueuedAudioSource source = new QueuedAudioSource();
        source.append(new byte[]{1});
        source.append(new byte[]{2});
        source.setEndOfStream(true);

        // clearCache drops both chunks and the end flag, so the next chunk gets index 0 and the
        // source is not finished.
        source.clearCache();
        source.append(new byte[]{9});

        AudioChunk chunk = source.nextChunk();
        assertArrayEquals(new byte[]{9}, chunk.data);
        assertEquals(0, chunk.index);
        assertFalse(source.isFinished());
    }
}
