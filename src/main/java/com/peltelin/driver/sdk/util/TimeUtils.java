/*
 * Wall-clock time helper; now() returns epoch milliseconds, so its values can jump if the device
 * clock is changed.
 */
package com.peltelin.driver.sdk.util;

public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * The current time in milliseconds.
     */
    public static long now() {
        return System.currentTimeMillis();
    }
}
