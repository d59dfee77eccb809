/*
 * Exposes a route's display name, its POI list, and its start and end POIs as RpcPoiBaseInfo
 * values.
 */
package com.didi.map.sdk.assistant.fiftyonefieuxra;

import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.List;

public interface RouteInfoProvider {
    String getDisplayName();
    List<RpcPoiBaseInfo> getPoiList();
    RpcPoiBaseInfo getStartPoi();
    RpcPoiBaseInfo getEndPoi();
}
