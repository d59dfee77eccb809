/*
 * Manages one app-wide push state registration through static methods. registerAlarm replaces any
 * existing registration, while cancelAlarm and reset remove it. The static monitor field marks
 * whether a registration is active, so a repeated cancel does nothing.
 */
package com.peltelin.driver.assistant;

import com.didi.sdk.foundation.push.didi.connection.PushStateMonitor;
import com.peltelin.driver.gsui.base.BaseApplication;
import com.peltelin.driver.sdk.log.AppLogger;

public class AssistantReceiver {

    public static final String DAY_INFO_ACTION = "action.get2.dayinfo";
    private static PushStateMonitor monitor;

    /**
     * 先取消已有的监听，再注册推送状态监听
     */
    public static void registerAlarm() {
        AppLogger.getInstance().info("AssistantReceiver::registAssistAlarm");
        // Cancelling first keeps two registerAlarm calls from leaving two registrations.
        cancelAlarm();

        monitor = new PushStateMonitor();
        PushStateMonitor.register(BaseApplication.getAppContext());
    }


    /**
     * 取消推送状态监听
     */
    public static void cancelAlarm() {
        AppLogger.getInstance().info("AssistantReceiver::cancelAssistAlarm");
        if (monitor != null) {
            PushStateMonitor.unregister(BaseApplication.getAppContext());
            // Clearing the marker makes any later cancelAlarm or reset a no-op until the next
            // registerAlarm.
            monitor = null;
        }
    }

    public static void reset() {
        cancelAlarm();
    }
}
