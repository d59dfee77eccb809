/*
 * Runnable that writes one info log line describing the current driver environment through
 * EnvironmentUtils, and logs a fallback line if that fails.
 */
package com.peltelin.driver.broadorder.push;

import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.EnvironmentUtils;

/**
 * 打印当前环境信息日志
 */
class EnvironmentLogTask implements Runnable {

    final OrderPushHandler owner;

    EnvironmentLogTask(OrderPushHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            AppLogger.getInstance().info("PushReceiveOrderProImpl-write current Environment message: " +
                    EnvironmentUtils.describe(DriverApplication.getEnvironment()));
        } catch (Exception e) {
            AppLogger.getInstance().info("write memory message fail: " + e.getMessage());
        }
    }
}
