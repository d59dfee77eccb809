/*
 * Checks TrackPoint.Builder's defaults. A time of 0 becomes the current time, which must fall
 * between readings taken before and after build. An empty extra message becomes
 * TrackPoint.DEFAULT_EXTRA, and a nonzero time set through toBuilder is kept.
 */
package com.peltelin.driver.fiftyonebqxjyeg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TrackPointTest {

    @Test
    public void missingTimeIsNowAndEmptyExtraIsTheDefault() {
        long before = System.currentTimeMillis();
        TrackPoint point = new TrackPoint.Builder().setTimeMillis(0).setExtraMessage("").build();

        assertTrue(point.timeMillis >= before && point.timeMillis <= System.currentTimeMillis());
        assertEquals(TrackPoint.DEFAULT_EXTRA, point.extraMessage);
        assertEquals(5, point.toBuilder().setTimeMillis(5).build().timeMillis);
    }
}
