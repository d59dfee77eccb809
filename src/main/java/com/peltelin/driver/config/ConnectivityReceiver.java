/*
 * Forwards every broadcast it gets to its ServerConfig's handleBroadcast, which sends the config
 * request again. Which broadcasts arrive depends on the filter the receiver is registered with.
 */
package com.peltelin.driver.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver bound to one ServerConfig.
 */
class ConnectivityReceiver extends BroadcastReceiver {
   final ServerConfig serverConfig;

   ConnectivityReceiver(ServerConfig serverConfig) {
      this.serverConfig = serverConfig;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      // The context and intent are ignored; all handling is left to the owning ServerConfig.
      this.serverConfig.handleBroadcast();
   }
}
