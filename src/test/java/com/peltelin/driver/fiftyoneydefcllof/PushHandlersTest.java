/*
 * Sends pushes of numbered types through TestSupport.push and checks which handler reacts. Type 13
 * posts an OrderCancelEvent to greenrobot's default EventBus, and type 35 becomes a local
 * broadcast. Type 22 makes AudioUploadConfig fetch its config from TestSupport's server, and type
 * 54 reaches no handler. The event subscriber and the broadcast receiver both append to one list,
 * so each test asserts on everything received and on its order. setUp creates the server and
 * registers both listeners before every test.
 */
package com.peltelin.driver.fiftyoneydefcllof;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltelin.driver.TestSupport;
import com.peltelin.driver.config.AudioUploadConfig;
import com.peltelin.driver.orderflow.ordercontrol.event.model.OrderCancelEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Pushes delivered as the push SDK delivers them, through MessageApiWrapper, which the app
 * started.
 */
@RunWith(RobolectricTestRunner.class)
public class PushHandlersTest {
    /**
     * Synchronized so that appends from the thread delivering an event and the test's reads do not
     * interleave.
     */
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Records the payload that the handler put under this extra key.
            received.add("broadcast:" + intent.getStringExtra("parameter_receive_msg_data_by_push"));
        }
    };
    private StandInServer server;

    @Subscribe
    public void onCancel(OrderCancelEvent event) {
        received.add("cancel:" + event.orderId);
    }

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        EventBus.getDefault().register(this);
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .registerReceiver(receiver, new IntentFilter(PushHandlers.ACTION_RECEIVE_MSG_BY_PUSH));
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Test
    public void passengerCancelDispatchesTheOrderId() {
        // Of the three pushes, only the first has a usable order id; an empty id and a payload
        // that is not JSON must post nothing and must not throw.
        TestSupport.push(13, "{\"oid\":\"o-42\"}");
        TestSupport.push(13, "{\"oid\":\"\"}");
        TestSupport.push(13, "not json");

        // The test asserts without idling any looper, so the cancel event has to be posted on the
        // calling thread during push.
        assertEquals(Collections.singletonList("cancel:o-42"), received);
    }

    @Test
    public void messagePushBecomesALocalBroadcast() {
        TestSupport.push(35, "hello");
        // LocalBroadcastManager delivers through the main looper, so the broadcast arrives only
        // once the looper is idled.
        ShadowLooper.idleMainLooper();

        assertEquals(Collections.singletonList("broadcast:hello"), received);
    }

    @Test
    public void configRefreshRequestsAndKeepsTheAudioUploadConfig() throws Exception {
        // max_retry 9 and prolonged_duration 12 are read back as 9 retries and 12000, so the
        // duration is multiplied by 1000.
        System.setProperty(StandInServer.CONFIG_FILE, TestSupport.file(
                "{\"driver_android_audio_upload_service\":{\"max_retry\":9,\"prolonged_duration\":12}}"));

        TestSupport.push(22, "");

        // Polls because the request and the parse run off the test thread.
        TestSupport.await(() -> AudioUploadConfig.getInstance().getConfig().getMaxUploadRetry() == 9);
        assertEquals(12000, AudioUploadConfig.getInstance().getConfig().getProlongedRecordTime());
        assertEquals(1, server.configRequests());
    }

    @Test
    public void pushOfAnUnhandledTypeReachesNoHandler() throws Exception {
        // Idling the looper and sleeping give any handler time to act, so the empty list and zero
        // requests show that none did.
        TestSupport.push(54, "{\"oid\":\"o-1\"}");
        ShadowLooper.idleMainLooper();
        Thread.sleep(200);

        assertTrue(received.isEmpty());
        assertEquals(0, server.configRequests());
    }
}
