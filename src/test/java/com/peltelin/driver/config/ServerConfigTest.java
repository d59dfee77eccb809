/*
 * Drives a ServerConfig subclass against TestSupport's local server, which answers config requests
 * from the file named by the StandInServer.CONFIG_FILE system property and counts them. One test
 * makes the first request come back without a "probe" entry, then steps Robolectric's main looper
 * up to the retry interval read from AudioUploadConfig and expects exactly one retry, which picks
 * up the new file. The other test sends a connectivity broadcast and expects that broadcast by
 * itself to trigger the request. Each test gets a fresh server in setUp, which tearDown stops.
 */
package com.peltelin.driver.config;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.peltelin.driver.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ServerConfigTest {
    private StandInServer server;

    /**
     * A config of the server's, made in the test so that its receiver is registered with this
     * test's app.
     */
    static class ProbeConfig extends ServerConfig {
        /**
         * Volatile because parse is called on the network thread while the test thread polls this
         * field in await.
         */
        volatile String data;

        @Override
        protected String getConfigKey() {
            // The key under which parse gets its object, so a file {"probe":{"a":1}} hands parse
            // the text {"a":1}.
            return "probe";
        }

        @Override
        protected void parse(String data) {
            this.data = data;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void failedRequestIsRetriedAfterTheRetryInterval() throws Exception {
        System.setProperty(StandInServer.CONFIG_FILE, TestSupport.file("{}"));
        ProbeConfig config = new ProbeConfig();
        long interval = AudioUploadConfig.getInstance().getRetryInterval();

        config.sendRequest();
        // Waits until the server has seen the request and a task is scheduled on the main looper,
        // which is the pending retry.
        TestSupport.await(() -> server.configRequests() == 1
                && ShadowLooper.shadowMainLooper().getNextScheduledTaskTime().toMillis() > 0);
        Thread.sleep(200); // the failure's callback, on the network thread
        assertNull(config.data);

        // The file is swapped before the retry fires, so a successful retry is what fills data.
        System.setProperty(StandInServer.CONFIG_FILE, TestSupport.file("{\"probe\":{\"a\":1}}"));
        // Idling to 1000 ms short of the interval must not fire the retry (the count stays 1), and
        // the next 1000 ms must fire it, which pins the delay to the interval.
        ShadowLooper.idleMainLooper(interval - 1000, TimeUnit.MILLISECONDS);
        Thread.sleep(200);
        assertEquals(1, server.configRequests());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);

        TestSupport.await(() -> "{\"a\":1}".equals(config.data));
        assertEquals(2, server.configRequests());
    }

    @Test
    public void connectivityBroadcastResendsTheRequest() throws Exception {
        System.setProperty(StandInServer.CONFIG_FILE, TestSupport.file("{\"probe\":{\"b\":2}}"));
        ProbeConfig config = new ProbeConfig();

        // sendRequest is never called here, so the request count of 1 shows that the broadcast
        // alone sent it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Delivers the broadcast, which Robolectric queues on the main looper.
        ShadowLooper.idleMainLooper();

        TestSupport.await(() -> "{\"b\":2}".equals(config.data));
        assertEquals(1, server.configRequests());
    }
}
