package com.peltelin.driver.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: boots the app under Robolectric, its host here, and runs the command given on the
 * command line (see AppStart and the README).
 */
public final class StartMain {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty(AppStart.ARGS, String.join("\u0001", args));
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric leaves a non-daemon thread behind, which exec:java would wait for.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
