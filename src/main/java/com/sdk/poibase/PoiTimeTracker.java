/*
 * Collects one-time timestamps and values into a single shared map, then reports them as one
 * event. The stages covered are app launch, map setup, first location, pin requests and responses,
 * and product selection. Each record method writes its keys only while its guard key is still
 * absent, so the first call wins and repeats are ignored. flush fills missing stage times with -1
 * and sends the map once, and clear empties it so the next flush sends again. All methods
 * synchronize on the single instance.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

/**
 * 定位时间跟踪器
 */
public class PoiTimeTracker {

    /**
     * Lazily created by getInstance; the private constructor keeps this the only instance.
     */
    private static PoiTimeTracker instance;

    // =========================== mainactivity ===========================
    public static final String mainactivityCreateTime = "mainactivity_create_time";
    public static final String mainactivityOnstartTime = "mainactivity_onstart_time";
    // =========================== locationpoi ===========================
    public static final String locationpoiRequestTime = "locationpoi_request_time";
    public static final String locationpoiResponseCode = "locationpoi_response_code";
    public static final String locationpoiResponseTime = "locationpoi_response_time";
    // =========================== splash ===========================
    public static final String splashStartTime = "splash_start_time";
    // =========================== 启动 ====================================
    public static final String appLaunchType = "app_launch_type";
    public static final String appLaunchTime = "app_launch_time";
    public static final String hotState = "hot";
    public static final String coldState = "cold";
    // =========================== 地图 ====================================
    public static final String mapCreateTime = "map_create_time";
    public static final String mapShowTime = "map_show_time";
    public static final String mapInitializeTime = "map_initialize_time";
    public static final String mapVendor = "map_vendor";
    // =========================== 定位 =====================================
    public static final String locStartTime = "loc_start_time";
    public static final String locFirstShowLng = "loc_first_show_lng";
    public static final String locFirstShowLat = "loc_first_show_lat";
    public static final String locFirstShowTime = "loc_first_show_time";
    public static final String locFirstErrCode = "loc_first_err_code";
    public static final String locFirstErrTime = "loc_first_err_time";
    public static final String locFirstCallbackTime = "loc_first_callback_time";
    // ========================= 打pin流程(pin_request, pin_response) ==========
    public static final String pinRequestLng = "pin_request_lng";
    public static final String pinRequestLat = "pin_request_lat";
    public static final String pinRequestTime = "pin_request_time";
    public static final String pinResponseLng = "pin_response_lng";
    public static final String pinResponseLat = "pin_response_lat";
    public static final String pinResponseTime = "pin_response_time";
    public static final String pinResponseState = "pin_response_state";
    // =========================== adjustCount(移图数) ===========================
    public static final String mapviewAdjustCount = "mapview_adjust_count";
    public static final String pinResultLng1 = "pin_result_lng1";
    public static final String pinResultLat1 = "pin_result_lat1";
    public static final String pinResultLng2 = "pin_result_lng2";
    public static final String pinResultLat2 = "pin_result_lat2";
    public static final String pinResultLng3 = "pin_result_lng3";
    public static final String pinResultLat3 = "pin_result_lat3";
    public static final String annotationUpdateLng = "annotation_update_lng";
    public static final String annotationUpdateLat = "annotation_update_lat";
    public static final String annotationUpdateTime = "annotation_update_time";
    public static final String mapviewAdjustEndTime = "mapview_adjust_end_time";
    // =========================== addProductid ===========================
    public static final String productId = "productid";
    public static final String addProductidTime = "add_productid_time";
    // =========================== bubble_eta ===========================
    public static final String bubbleEtaShowTime = "bubble_eta_show_time";
    public static final String bubbleEtaShowContent = "bubble_eta_show_content";
    // =========================== bubble ===========================
    public static final String bubbleShowTime = "bubble_show_time";
    // =========================== mapfragment =============================
    public static final String mapfragmentCreateTime = "mapfragment_create_time";

    /**
     * No record method here sets this key, so flush defaults it to -1 unless trackTime was called
     * with it first.
     */
    public static final String internalMapInitializedTime = "internal_map_initialized_time";

    /**
     * Set by the first flush to stop repeat events; only clear resets it.
     */
    private boolean eventSent = false;

    /**
     * Holds mixed value types: Long times, Double coordinates, Integer codes and ids, and the
     * launch type String, all sent as event attributes.
     */
    private Map<String, Object> timestamps = new HashMap<>();

    private PoiTimeTracker() {
    }

    public static synchronized PoiTimeTracker getInstance() {
        if (instance == null) {
            instance = new PoiTimeTracker();
        }
        return instance;
    }

    /**
     * Logs every call but stores only the first time for a key; later calls leave the stored
     * value, including a -1 placed by flush, because the guard is containsKey.
     */
    public synchronized void trackTime(String key) {
        long currentTime = System.currentTimeMillis();
        PoiLog.log("Track", "%s=%s", key, currentTime);
        if (!timestamps.containsKey(key)) {
            timestamps.put(key, currentTime);
        }
    }

    public synchronized void ensureInitialized() {
        if (timestamps == null) {
            return;
        }
    }

    /**
     * Type and time are written together under the type guard: a call with cold followed by one
     * with hot keeps cold and its original time.
     */
    public synchronized void recordAppLaunch(String type) {
        if (timestamps.get(appLaunchType) == null) {
            timestamps.put(appLaunchType, type);
            timestamps.put(appLaunchTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapCreate() {
        if (timestamps.get(mapCreateTime) == null) {
            timestamps.put(mapCreateTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitialize() {
        if (timestamps.get(mapInitializeTime) == null) {
            timestamps.put(mapInitializeTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapShow() {
        if (timestamps.get(mapShowTime) == null) {
            timestamps.put(mapShowTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapVendor(int vendor) {
        if (timestamps.get(mapVendor) == null) {
            timestamps.put(mapVendor, vendor);
        }
    }

    /**
     * Guarded by the longitude key alone, so lng, lat and time always come from the same first
     * call.
     */
    public synchronized void recordLocFirstShow(double lng, double lat) {
        if (timestamps.get(locFirstShowLng) == null) {
            timestamps.put(locFirstShowLng, lng);
            timestamps.put(locFirstShowLat, lat);
            timestamps.put(locFirstShowTime, System.currentTimeMillis());
        }
    }

    /**
     * The time comes from the caller instead of the clock, and it is stored with the coordinates
     * only on the first call.
     */
    public synchronized void recordPinRequest(double lng, double lat, long time) {
        if (timestamps.get(pinRequestLng) == null) {
            timestamps.put(pinRequestLng, lng);
            timestamps.put(pinRequestLat, lat);
            timestamps.put(pinRequestTime, time);
        }
    }

    /**
     * Stores the int state next to the coordinates and the caller's time; later responses are
     * ignored.
     */
    public synchronized void recordPinResponse(double lng, double lat, int state, long time) {
        if (timestamps.get(pinResponseLng) == null) {
            timestamps.put(pinResponseLng, lng);
            timestamps.put(pinResponseLat, lat);
            timestamps.put(pinResponseState, state);
            timestamps.put(pinResponseTime, time);
        }
    }

    /**
     * Guarded by the latitude key, unlike the longitude guard of the other coordinate methods;
     * slots 1 to 3 each keep the first pair they receive and do not affect one another.
     */
    public synchronized void recordPinResult1(double lng, double lat) {
        if (timestamps.get(pinResultLat1) == null) {
            timestamps.put(pinResultLat1, lat);
            timestamps.put(pinResultLng1, lng);
        }
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (timestamps.get(pinResultLat2) == null) {
            timestamps.put(pinResultLat2, lat);
            timestamps.put(pinResultLng2, lng);
        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (timestamps.get(pinResultLat3) == null) {
            timestamps.put(pinResultLat3, lat);
            timestamps.put(pinResultLng3, lng);
        }
    }

    /**
     * Every call flushes, even when the guard blocks a repeat update, so the event is sent by the
     * first annotation update at the latest. After that, later flushes only refill defaults
     * because eventSent is already true.
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long time) {
        if (timestamps.get(annotationUpdateLng) == null) {
            timestamps.put(annotationUpdateLng, lng);
            timestamps.put(annotationUpdateLat, lat);
            timestamps.put(annotationUpdateTime, time);
        }
        flush();
    }

    public synchronized void recordAddProductId(int id) {
        if (timestamps.get(productId) == null) {
            timestamps.put(productId, id);
            timestamps.put(addProductidTime, System.currentTimeMillis());
        }
    }

    /**
     * Only the first error code and its time are kept.
     */
    public synchronized void recordLocFirstError(int errCode) {
        if (timestamps.get(locFirstErrCode) == null) {
            timestamps.put(locFirstErrCode, errCode);
            timestamps.put(locFirstErrTime, System.currentTimeMillis());
        }
    }

    /**
     * Keeps the code and time of the first response only.
     */
    public synchronized void recordLocationpoiResponse(int errCode) {
        if (timestamps.get(locationpoiResponseCode) == null) {
            timestamps.put(locationpoiResponseCode, errCode);
            timestamps.put(locationpoiResponseTime, System.currentTimeMillis());
        }
    }

    /**
     * Resets both the map and the sent flag, so a new round of records followed by flush produces
     * a fresh event.
     */
    public synchronized void clear() {
        timestamps.clear();
        eventSent = false;
    }

    /**
     * Before sending, each of these ten time keys gets -1 if missing; for example, if the map
     * never showed, map_show_time goes out as -1. recordMapCreate, recordMapInitialize and
     * recordMapShow guard on these same keys, so they ignore calls after a flush until clear.
     * Methods guarded by other keys, such as recordPinRequest, can still overwrite their -1.
     */
    public synchronized void flush() {
        if (timestamps.get(mapCreateTime) == null) {
            timestamps.put(mapCreateTime, -1);
        }
        if (timestamps.get(mapInitializeTime) == null) {
            timestamps.put(mapInitializeTime, -1);
        }
        if (timestamps.get(locFirstShowTime) == null) {
            timestamps.put(locFirstShowTime, -1);
        }
        if (timestamps.get(mapShowTime) == null) {
            timestamps.put(mapShowTime, -1);
        }
        if (timestamps.get(pinRequestTime) == null) {
            timestamps.put(pinRequestTime, -1);
        }
        if (timestamps.get(pinResponseTime) == null) {
            timestamps.put(pinResponseTime, -1);
        }
        if (timestamps.get(annotationUpdateTime) == null) {
            timestamps.put(annotationUpdateTime, -1);
        }
        if (timestamps.get(addProductidTime) == null) {
            timestamps.put(addProductidTime, -1);
        }
        if (timestamps.get(locFirstErrTime) == null) {
            timestamps.put(locFirstErrTime, -1);
        }
        if (timestamps.get(internalMapInitializedTime) == null) {
            timestamps.put(internalMapInitializedTime, -1);
        }
        // Sends at most once per clear, adding every map entry as an attribute along with the
        // network type.
        if (!eventSent) {
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(timestamps);
            event.putNetType();
            Omega.trackEvent(event);
            eventSent = true;
        }
    }
}
