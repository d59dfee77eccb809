/*
 * Names the four map SDKs a map can be drawn with; the constants carry no data.
 */
package com.didi.common.map;

/**
 * The map SDK that draws the map.
 */
public enum MapVendor {
    DIDI,
    DMAP_ONLY,
    TENCENT,
    GOOGLE
}
