/*
 * Application subclass that stores itself as a static context at startup and then starts the push
 * message API.
 */
package com.peltelin.driver.gsui.base;

import android.app.Application;
import android.content.Context;

import com.didi.sdk.business.api.dispatch.MessageApiWrapper;

/**
 * The driver app's Application: keeps the application context for the code that has none, and
 * starts push.
 */
public class BaseApplication extends Application {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before push starts, so getAppContext returns this instance from then on; before
        // onCreate runs it returns null.
        appContext = this;
        MessageApiWrapper.getInstance().start(this);
    }
}
