/*
 * Helpers shared by the tests, all working through system properties and the push entry point.
 * server points api.url and push.host at a StandInServer; toggles writes a toggle file and points
 * apollo.toggles at it. push hands a message to MessageApiWrapper the way a push intent would, and
 * await polls for results that arrive on other threads.
 */
package com.peltelin.driver;

import android.content.Intent;

import com.didi.sdk.business.api.dispatch.MessageApiWrapper;
import com.didi.sdk.push.PushMessageApi;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;

/**
 * What several tests share: the stand-in server, settings files, pushes, waiting for the network
 * thread.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Starts the stand-in server and points the app's settings api.url and push.host at it.
     */
    public static StandInServer server() throws IOException {
        StandInServer server = StandInServer.start(0);
        System.setProperty("api.url", server.url());
        System.setProperty("push.host", server.url());
        return server;
    }

    public static String file(String text) throws IOException {
        // Each call creates a new temp file that is deleted when the JVM exits, so paths returned
        // earlier stay valid.
        Path path = Files.createTempFile("test", ".json");
        Files.write(path, text.getBytes(StandardCharsets.UTF_8));
        path.toFile().deleteOnExit();
        return path.toString();
    }

    public static void toggles(String json) throws IOException {
        // Tests call this in the middle of a test to change toggles and expect the next read to
        // see the new file.
        System.setProperty("apollo.toggles", file(json));
    }

    public static void push(int type, byte[] payload) {
        // Builds an intent with the type and data extras and passes it straight to handleIntent,
        // without sending a broadcast.
        MessageApiWrapper.getInstance().handleIntent(new Intent()
                .putExtra(PushMessageApi.EXTRA_MSG_TYPE, type)
                .putExtra(PushMessageApi.EXTRA_MSG_DATA, payload));
    }

    public static void push(int type, String payload) {
        push(type, payload.getBytes(StandardCharsets.UTF_8));
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart, which is about five seconds, then fails with "timed
        // out" if the condition still does not hold.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
