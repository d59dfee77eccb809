/*
 * Supplies three name strings: primary, secondary and tertiary.
 */
package com.didi.map.sdk.assistant.fiftyonefieuxra;

public interface NameProvider {
    String getPrimaryName();
    String getSecondaryName();
    String getTertiaryName();
}
