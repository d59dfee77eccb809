/*
 * Deprecated static helper whose only method forwards to NTrackService.clearTracks(). The private
 * constructor blocks instantiation.
 */
package com.peltelin.driver.fiftyonebqxjyeg;

import com.peltelin.driver.ntrack.NTrackService;

@Deprecated
public final class TrackUtils {
    @Deprecated
    public static void clearTracks() {
        NTrackService.clearTracks();
    }

    private TrackUtils() {
    }
}
