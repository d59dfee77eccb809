/*
 * Robolectric tests for RecordServiceProvider's audio record config and location params. Config
 * times are given in seconds and read back in milliseconds. fromJson must run off the main thread,
 * so calls that should succeed go through offMainThread, while the test's own thread acts as the
 * main thread for the refusal check.
 */
package com.didi.sdk.business.api;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;

import com.didi.sdk.business.api.RecordServiceProvider.AudioRecordConfig;
import com.didi.sdk.business.api.RecordServiceProvider.PermissionRequester.LocationParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class RecordServiceProviderTest {

    /**
     * Runs the call on a new single-thread executor and waits for it. The call's own exception is
     * rethrown in place of ExecutionException, so tests can catch the real type.
     */
    private static <T> T offMainThread(Callable<T> call) throws Exception {
        try {
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    @Test
    public void defaultConfigTimesAreSecondsGivenInMilliseconds() {
        AudioRecordConfig config = AudioRecordConfig.createDefault();

        // 180_000 and 600_000 are 180 and 600 seconds written in milliseconds.
        assertEquals(180_000, config.getGrantPermissionTimeout());
        assertEquals(600_000, config.getProlongedRecordTime());
        assertEquals(AudioRecordConfig.DEFAULT_MAX_UPLOAD_RETRY, config.getMaxUploadRetry());
    }

    @Test
    public void configFromJsonKeepsItsSecondsAndLeavesTheRestUnset() throws Exception {
        AudioRecordConfig config = offMainThread(() -> AudioRecordConfig.fromJson(
                "{\"microphone_no_response_time\":2,\"prolonged_duration2\":3,\"microphone_block\":{\"text\":\"t\",\"time_arr\":[1,2]}}"));

        // 2 seconds becomes 2000 ms and 3 seconds becomes 3000 ms; prolonged_duration is absent
        // here, so it stays 0 instead of taking the default.
        assertEquals(2000, config.getGrantPermissionTimeout());
        assertEquals(3000, config.getProlongedRecordTime2());
        assertEquals(0, config.getProlongedRecordTime());
        assertEquals("t", config.getMicrophoneBlock().getText());
        // Truncated JSON gives null, not an exception.
        assertNull(offMainThread(() -> AudioRecordConfig.fromJson("{\"max_retry\":")));
    }

    @Test
    public void configFromJsonRefusesTheMainThreadAndEmptyText() throws Exception {
        try {
            // Called directly on the test thread, which Robolectric runs as the main thread, so it
            // throws IllegalStateException.
            AudioRecordConfig.fromJson("{}");
            fail();
        } catch (IllegalStateException expected) {
        }
        try {
            // Empty text passes the thread check but then throws NullPointerException.
            offMainThread(() -> AudioRecordConfig.fromJson(""));
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void locationParamsOffsetResetsTheModeAndDefaultRegionIsTheScreen() {
        // Calling setOffset after setOffsetAndMode keeps the new offset and sets the mode back to
        // -1. setDefaultActiveRegion gives a region as wide as the screen, with gravity at the
        // bottom end.
        LocationParams params = new LocationParams.Builder()
                .setOffsetAndMode(1, 2, 5)
                .setOffset(3, 4)
                .setDefaultActiveRegion()
                .build();

        assertEquals(-1, params.getMode());
        assertEquals(3, params.getOffsetX());
        assertEquals(Gravity.END | Gravity.BOTTOM, params.getGravity());
        Rect region = params.getActiveRegion();
        assertEquals(Resources.getSystem().getDisplayMetrics().widthPixels, region.width());
        assertTrue(region.height() > 0);
    }
}
