/*
 * Robolectric tests for toggle-driven behaviour and for analytics. TestSupport.toggles writes the
 * toggles to a JSON file, and each assertion checks what the code sees at that moment. Analytics
 * events are read back from Robolectric's captured log under the tag "Omega", as strings made of
 * the event name followed by its parameters in braces. The @Before step resets both, so each test
 * starts with no toggles and no events.
 */
package com.didi.common.fiftyoneydefcllof;

import android.content.Context;
import android.content.ContextWrapper;

import com.didi.common.map.MapVendor;
import com.didi.sdk.business.modesettings.ModeSettingsOmegaUtil;
import com.didi.speechsynthesizer.data.OmegaEventData;
import com.didi.speechsynthesizer.device.OmegaReporter;
import com.peltelin.driver.TestSupport;
import com.peltelin.driver.upload.LocationReportApollos;
import com.peltelin.driver.util.ApolloUtils;
import com.sdk.poibase.PoiTimeTracker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Toggles come from the settings file; analytics events go to the log under "Omega".
 */
@RunWith(RobolectricTestRunner.class)
public class ToggleAndAnalyticsTest {

    /**
     * Builds a context that reports the given package name at two levels: the inner wrapper
     * returns that name, and the outer wrapper returns the inner one as its application context.
     * Code that reads the package name from either level therefore gets the test's name.
     */
    private static Context app(String packageName) {
        Context app = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
        return new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return app;
            }
        };
    }

    /**
     * Messages logged under "Omega" since the last ShadowLog.clear, in the order they were logged.
     */
    private static List<String> events() {
        return ShadowLog.getLogsForTag("Omega").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Before
    public void noToggles() throws Exception {
        // An empty JSON object leaves every toggle absent, and the tests treat an absent toggle as
        // off.
        TestSupport.toggles("{}");
        ShadowLog.clear();
    }

    @Test
    public void driverPackageFollowsItsToggle() throws Exception {
        // With no toggles the driver package does not get the requested vendor back but a fixed
        // one; turning the new-map-type toggle on selects another vendor.
        Context driver = app("com.huaxiaozhu.driver");
        assertEquals(MapVendor.DIDI, MapVendorResolver.selectMapVendor(MapVendor.GOOGLE, driver));

        TestSupport.toggles("{\"didimap_android_new_map_type_toggle\":{\"allow\":true}}");
        assertEquals(MapVendor.TENCENT, MapVendorResolver.selectMapVendor(MapVendor.GOOGLE, driver));
    }

    @Test
    public void riderPackageMapsToDidiUnlessGoogle() {
        // For the rider package, a requested vendor other than the one that is kept as it is maps
        // to the same fixed vendor.
        Context rider = app("com.huaxiaozhu.rider");
        assertEquals(MapVendor.DIDI, MapVendorResolver.selectMapVendor(MapVendor.DMAP_ONLY, rider));
        assertEquals(MapVendor.GOOGLE, MapVendorResolver.selectMapVendor(MapVendor.GOOGLE, rider));
    }

    @Test
    public void unlistedPackageAndNoContextKeepTheVendor() {
        // An unlisted package and a null context both return the requested vendor unchanged.
        assertEquals(MapVendor.TENCENT, MapVendorResolver.selectMapVendor(MapVendor.TENCENT, app("org.example.other")));
        assertEquals(MapVendor.TENCENT, MapVendorResolver.selectMapVendor(MapVendor.TENCENT, null));
    }

    @Test
    public void naviFeatureIsTheParamOnlyWhileItsToggleIsOn() throws Exception {
        // The param is present, but allow is false, so the result is the empty string and not the
        // param.
        TestSupport.toggles("{\"didimap_android_hwi_navi_feature_toggle\":{\"allow\":false,\"params\":{\"NAVI_FEATURE\":\"f1\"}}}");
        assertEquals("", MapVendorResolver.getNaviFeature());

        TestSupport.toggles("{\"didimap_android_hwi_navi_feature_toggle\":{\"allow\":true,\"params\":{\"NAVI_FEATURE\":\"f1\"}}}");
        assertEquals("f1", MapVendorResolver.getNaviFeature());
    }

    @Test
    public void locationAgeIsTheParamOnlyWhileItsToggleIsOn() throws Exception {
        // With no toggle the age limit is Integer.MAX_VALUE, so no location counts as too old;
        // once the toggle is on, loc_age_v2 of 30 becomes the limit.
        assertEquals(Integer.MAX_VALUE, LocationReportApollos.getMaxLocAgeInSeconds());
        assertFalse(ApolloUtils.INSTANCE.getApolloToggle(LocationReportApollos.HHDRIVER_LOCATION_REPORT_VALIDATE));

        TestSupport.toggles("{\"hhdriver_location_report_validate\":{\"allow\":true,\"params\":{\"loc_age_v2\":30}}}");
        assertEquals(30, LocationReportApollos.getMaxLocAgeInSeconds());
        assertTrue(ApolloUtils.INSTANCE.getApolloToggle(LocationReportApollos.HHDRIVER_LOCATION_REPORT_VALIDATE));
    }

    @Test
    public void saveSettingsIsTrackedWithThePageAndTheSettingsAsJson() {
        // The event name is followed by the page and by the settings map written as JSON, so the
        // map {mode=3} appears as {"mode":3}.
        ModeSettingsOmegaUtil.trackSaveSettings(Collections.singletonMap("mode", 3));

        assertEquals(Collections.singletonList("kf_orderFilter_save_ck {page=mode_settings, submit_setting={\"mode\":3}}"), events());
    }

    @Test
    public void poiTimeTrackerKeepsFirstValuesAndSendsOneEventPerClear() {
        PoiTimeTracker tracker = PoiTimeTracker.getInstance();
        // clear starts a new round. Of the two recordMapVendor calls only the first value, 1, is
        // kept, and the second flush sends nothing because the first flush already sent this
        // round's event.
        tracker.clear();
        tracker.recordMapVendor(1);
        tracker.recordMapVendor(2);
        tracker.flush();
        tracker.flush();

        assertEquals(1, events().size());
        String event = events().get(0);
        assertTrue(event, event.startsWith("map_element_show_time {") && event.contains("map_vendor=1"));
        // Times that were never recorded appear as -1, and net_type is present even when it has no
        // value.
        assertTrue(event, event.contains("map_create_time=-1") && event.contains("net_type="));

        // After another clear, a flush sends a second event, and it has no map_vendor because none
        // was recorded in this round.
        tracker.clear();
        tracker.flush();
        assertEquals(2, events().size());
        assertFalse(events().get(1).contains("map_vendor"));
    }

    @Test
    public void omegaReporterSendsOnlyWhileItsToggleIsOn() throws Exception {
        OmegaEventData data = new OmegaEventData("tts_play", "label", Collections.singletonMap("k", "v"));
        // While the share toggle is off, neither call logs anything.
        OmegaReporter.reportEvent(data);
        OmegaReporter.reportEventId("tts_id");
        assertTrue(events().isEmpty());

        TestSupport.toggles("{\"Android_tts_omega_share_toggle\":{\"allow\":true}}");
        OmegaReporter.reportEvent(data);
        OmegaReporter.reportEventId("tts_id");
        assertEquals(2, events().size());
        // reportEvent puts the label first among the params and then the data map; reportEventId
        // sends empty params.
        assertEquals("tts_play {label=label, k=v}", events().get(0));
        assertEquals("tts_id {}", events().get(1));
    }
}
