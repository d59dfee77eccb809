/*
 * Robolectric tests for the map assistant helpers: a value animation driven on the main looper,
 * the list of known function names, and the tracking manager, which gets its TrackListener
 * implementations from this test's META-INF/services file. The listeners write into the static
 * tracked list, and no test clears it, so the exact-list assertion holds only while that test is
 * the only one that tracks.
 */
package com.didi.map.sdk.assistant;

import com.didi.map.sdk.assistant.anim.AnimationCallback;
import com.didi.map.sdk.assistant.anim.AnimationHelper;
import com.didi.map.sdk.assistant.command.FunctionNames;
import com.didi.map.sdk.assistant.track.TrackListener;
import com.didi.map.sdk.assistant.track.TrackManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AssistantTest {
    /**
     * Static because the listener instances are created from the services file, not by the test.
     */
    static final List<String> tracked = new ArrayList<>();

    /**
     * Registered in this test's META-INF/services, before LastListener.
     */
    public static class FirstListener implements TrackListener {
        @Override
        public void track(String eventName, String param) {
            tracked.add("first " + eventName);
        }
    }

    /**
     * Registered after FirstListener. It also records the param, so the assertion shows both which
     * listener got the call and what it received.
     */
    public static class LastListener implements TrackListener {
        @Override
        public void track(String eventName, String param) {
            tracked.add("last " + eventName + " " + param);
        }
    }

    @Test
    public void animationRunsFromAndToWithStartAndEnd() {
        List<String> calls = new ArrayList<>();
        AnimationHelper.animate(10, 20, new AnimationCallback() {
            @Override
            public void onStart() {
                calls.add("start");
            }

            @Override
            public void onUpdate(int value) {
                calls.add(String.valueOf(value));
            }

            @Override
            public void onEnd() {
                calls.add("end");
            }
        });
        // Runs the queued main-looper work for one simulated second, which the animation from 10
        // to 20 must finish within.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals("start", calls.get(0));
        assertEquals("10", calls.get(1));
        // Only the first and last updates are checked, because the number of frames in between
        // depends on timing.
        assertEquals(Arrays.asList("20", "end"), calls.subList(calls.size() - 2, calls.size()));
    }

    @Test
    public void knownFunctionsAreTheFunctionsAndShutdown() {
        assertTrue(FunctionNames.isKnownFunction(FunctionNames.NaviFunctions.NAVI_MODE_SWITCH));
        assertTrue(FunctionNames.isKnownFunction(FunctionNames.SuggestionFunctions.REC_FUNC_START));
        assertTrue(FunctionNames.isKnownFunction(FunctionNames.StatusCodes.SHUTDOWN));
        // IGNORE is a status code that, unlike SHUTDOWN, is not known; a name that appears in none
        // of the lists is rejected as well.
        assertFalse(FunctionNames.isKnownFunction(FunctionNames.StatusCodes.IGNORE));
        assertFalse(FunctionNames.isKnownFunction("NAVI_FUNC_START"));
    }

    @Test
    public void trackingGoesToTheLastRegisteredListener() {
        TrackManager.getInstance().track("navi_start", "p");

        // Only the last registered listener is called, so FirstListener adds nothing.
        assertEquals(Arrays.asList("last navi_start p"), tracked);
    }
}
