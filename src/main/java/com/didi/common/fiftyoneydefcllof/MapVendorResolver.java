/*
 * Picks which MapVendor a host app should use and reads a few named switch values, all through
 * static methods with no shared state. selectMapVendor maps the application's package name to a
 * vendor, consults switch values for some packages, and otherwise returns the caller's default.
 * Every switch read passes one of the string keys declared here to
 * fiftyonegpkckkuzs_2.fiftyonegpkckkuzs and takes the boolean from fiftyoneydefcllof() on the
 * object that comes back. isGoogleTileToggleOn applies the same package test to a single switch,
 * while getNaviFeature reads a string value guarded by its own switch.
 */
package com.didi.common.fiftyoneydefcllof;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.fiftyonejjxyk;

public class MapVendorResolver {
    
    private static final String DIDI_PROVIDER_PACKAGE = "com.didichuxing.provider";
    private static final String DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";
    private static final String RIDER_APP_PACKAGE = "com.huaxiaozhu.rider";
    private static final String DRIVER_PACKAGE = "com.huaxiaozhu.driver";
    private static final String APP99_PAX_PACKAGE = "com.app99.pax";
    private static final String APP99_DRIVER_PACKAGE = "com.app99.driver";
    private static final String DRIVER_GLOBAL_PACKAGE = "com.didiglobal.driver";
    private static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";
    
    private static final String MAP_ROUTER_DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";
    private static final String MAP_ROUTER_DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    private static final String MAP_ROUTER_DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    private static final String MAP_ROUTER_DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";
    private static final String MAP_ROUTER_DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    private static final String GSUI_TW_PACKAGE = "com.garvidor.didi.gsui.tw";
    private static final String GSUI_JP_PACKAGE = "com.garvidor.didi.gsui.jp";
    private static final String GSUI_HK_PACKAGE = "com.garvidor.didi.gsui.hk";
    
    private static final String DIDI_NAME = "didi";
    private static final String TENCENT_NAME = "tencent";
    private static final String DIDI_GLOBAL_NAME = "didiglobal";
    
    private static final String MAP_TYPE_KEY = "map_type";
    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";
    
    private static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";
    private static final String HWI_NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";
    private static final String NEW_MAP_TYPE_TOGGLE
            = "didimap_android_new_map_type_toggle";
    private static final String HAWAII_GOOGLE_TILE_TOGGLE
            = "hawaii_show_google_tile_toggle";
    private static final String HWI_NAVI_FEATURE_TOGGLE
            = "didimap_android_hwi_navi_feature_toggle";
    private static final String PASSENGER_MAP_TYPE_TOGGLE
            = "didimap_android_passenger_maptype_toggle";
    private static final String PSGER_NEW_MAP_TYPE_TOGGLE
            = "didimap_android_psger_new_maptype_toggle";
    private static final String SOFA_DRIVER_MAP_TOGGLE
            = "sofa_driver_didi_map";
    
    /**
     * Returns the fiftyoneydefcllof() result for the MAP_TYPE_TOGGLE key unchanged; unlike
     * selectMapVendor, no package name is checked here.
     */
    public static boolean isMapTypeToggleOn() {
        return com.didichuxing.apollo.sdk.fiftyonegpkckkuzs_2.fiftyonegpkckkuzs(MAP_TYPE_TOGGLE)
                .fiftyoneydefcllof();
    }

    /**
     * Reads the NAVI_FEATURE value only when the HWI_NAVI_FEATURE_TOGGLE switch reports true; when
     * it is off, the empty string is returned without the value being read at all.
     */
    public static String getNaviFeature(){
        fiftyonejjxyk toggle = com.didichuxing.apollo.sdk.fiftyonegpkckkuzs_2.fiftyonegpkckkuzs(HWI_NAVI_FEATURE_TOGGLE);
        if(toggle.fiftyoneydefcllof()){
            return toggle.fiftyonewvygalzla().fiftyonegpkckkuzs(NAVI_FEATURE_KEY, "");
        }
        return "";
    }
    
    /**
     * 选择地图SDK类型
     *
     * @param mapVendor 无需按包名选择时，返回此变量
     * @param context
     * @return MapVendor
     */
    public static MapVendor selectMapVendor(MapVendor mapVendor, Context context) {
        // A null context, or one with no application context, leaves the name empty. An empty name
        // matches no branch below (its indexOf gives -1), so the caller's mapVendor is returned.
        String packageName = "";
        if (context == null || context.getApplicationContext() == null) {
            packageName = "";
        } else {
            packageName = context.getApplicationContext().getPackageName();
        }
        
        // The rider package keeps GOOGLE only when the caller asked for GOOGLE; DMAP_ONLY and
        // every other input, null included, become DIDI.
        if (packageName.equals(RIDER_APP_PACKAGE)) {
            if (mapVendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            } else if (mapVendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            } else {
                return MapVendor.DIDI;
            }
        } else if (packageName.equals(DRIVER_PACKAGE)) {
            // For the driver package the NEW_MAP_TYPE_TOGGLE value alone decides, ignoring
            // mapVendor: true gives TENCENT and false gives DIDI.
            if (com.didichuxing.apollo.sdk.fiftyonegpkckkuzs_2.fiftyonegpkckkuzs(NEW_MAP_TYPE_TOGGLE).fiftyoneydefcllof()) {
                return MapVendor.TENCENT;
            } else {
                return MapVendor.DIDI;
            }
        } else if (DIDI_PROVIDER_PACKAGE.equals(packageName)) {
            // When this switch is false there is no return here, so control leaves the chain and
            // the caller's mapVendor is returned at the end.
            if (com.didichuxing.apollo.sdk.fiftyonegpkckkuzs_2.fiftyonegpkckkuzs(SOFA_DRIVER_MAP_TOGGLE).fiftyoneydefcllof()) {
                return MapVendor.DIDI;
            }
        } else if (APP99_PAX_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (APP99_DRIVER_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_TW_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (MAP_ROUTER_DEMO_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (GSUI_JP_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_HK_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (MAP_ROUTER_DEMO_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (MAP_ROUTER_DEMO_TW_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (MAP_ROUTER_DEMO_JP_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (MAP_ROUTER_DEMO_HK_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (DRIVER_GLOBAL_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (MAP_ROUTER_DEMO_GLOBAL_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (DRIVER_AU_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (packageName.indexOf(DIDI_GLOBAL_NAME) > 0) {
            return MapVendor.GOOGLE;
        } else if (SHARETRACK_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        }
        // Reached by unmatched packages, by the empty name, and by the provider package when its
        // switch is off.
        return mapVendor;
    }

    /**
     * Reports true unconditionally; no package name or switch is consulted.
     */
    public static boolean isSupported() {
        return true;
    }

    /**
     * 判断乘客端是否开启 Google 底图开关
     */
    public static boolean isGoogleTileToggleOn(Context context) {
        // A null context gives false before any switch is read.
        if (context == null) {
            return false;
        }

        String packageName = "";
        if (context == null || context.getApplicationContext() == null) {
            packageName = "";
        } else {
            packageName = context.getApplicationContext().getPackageName();
        }
        // Only the rider package can yield true, reading HAWAII_GOOGLE_TILE_TOGGLE with an extra
        // true argument; every other package, the empty name included, gets false.
        if (packageName.equals(RIDER_APP_PACKAGE)) {
            return com.didichuxing.apollo.sdk.fiftyonegpkckkuzs_2.fiftyonegpkckkuzs(HAWAII_GOOGLE_TILE_TOGGLE, true).fiftyoneydefcllof();
        }
        return false;
    }

}
