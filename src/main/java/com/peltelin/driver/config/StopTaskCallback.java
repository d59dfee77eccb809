/*
 * Binds a callback to one BizServerConfig so that stopping a task ends that config's worker
 * thread.
 */
package com.peltelin.driver.config;

class StopTaskCallback extends BizServerConfig.Callback<String> {
    final BizServerConfig config;

    StopTaskCallback(BizServerConfig config) {
        config.super();
        this.config = config;
    }

    @Override
    protected void stopTask() {
        // If the thread was never set, stopTask does nothing. Otherwise the thread is quit and
        // then interrupted.
        if (this.config.thread != null) {
            this.config.thread.quit();
            this.config.thread.interrupt();
        }
    }
}
