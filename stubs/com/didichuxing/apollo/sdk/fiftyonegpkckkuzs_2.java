/*
 * Stand-in for the toggle service under the names the code calls (outside code): toggles come
 * from ToggleFile.
 */
package com.didichuxing.apollo.sdk;

public final class fiftyonegpkckkuzs_2 {
    private fiftyonegpkckkuzs_2() {
    }

    public static fiftyonejjxyk fiftyonegpkckkuzs(String name) {
        return new fiftyonejjxyk(ToggleFile.entry(name));
    }

    public static fiftyonejjxyk fiftyonegpkckkuzs(String name, boolean flag) {
        return fiftyonegpkckkuzs(name);
    }
}
