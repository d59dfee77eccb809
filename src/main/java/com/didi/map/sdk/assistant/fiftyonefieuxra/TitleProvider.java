/*
 * Single-method interface for any object that can report a title string.
 */
package com.didi.map.sdk.assistant.fiftyonefieuxra;

public interface TitleProvider {
    String getTitle();
}
