/*
 * Stand-in for the toggle service's entry point (outside code): toggles come from ToggleFile.
 */
package com.didichuxing.apollo.sdk;

public final class Apollo {
    private Apollo() {
    }

    public static Toggle getToggle(String name) {
        return new Toggle(ToggleFile.entry(name));
    }
}
