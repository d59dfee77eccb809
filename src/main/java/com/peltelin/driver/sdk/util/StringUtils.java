/*
 * Null-safe emptiness test: null and zero-length text count as empty, but text made only of spaces
 * does not.
 */
package com.peltelin.driver.sdk.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
