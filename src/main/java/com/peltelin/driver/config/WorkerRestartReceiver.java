/*
 * Restarts BizServerConfig's worker thread whenever a broadcast arrives, and keeps at most one
 * live worker in the config's shared thread field.
 */
package com.peltelin.driver.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver that restarts the shared worker thread of the owning BizServerConfig when a broadcast
 * arrives.
 */
class WorkerRestartReceiver extends BroadcastReceiver {
   /**
    * The config whose thread field this receiver reads and replaces.
    */
   final BizServerConfig config;

   WorkerRestartReceiver(BizServerConfig config) {
      this.config = config;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      // A new worker starts only when none exists or the previous one has ended, so a broadcast
      // arriving while one is alive does not start a second.
      if (this.config.thread == null || !this.config.thread.isAlive()) {
         // WorkerThread is created through the config instance, and it is stored before start so
         // that a later broadcast sees it.
         this.config.thread = this.config.new WorkerThread();
         this.config.thread.start();
      }

   }
}
