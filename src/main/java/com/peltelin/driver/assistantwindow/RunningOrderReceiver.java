/*
 * Tells the running-order service that there is no running order whenever a broadcast does not
 * report exactly 1. It keeps the helper it was built with, and onReceive ignores the context.
 */
package com.peltelin.driver.assistantwindow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.RunningOrderServiceProvider;

class RunningOrderReceiver extends BroadcastReceiver {

	final BackgroundFloatWindowHelper helper;

	RunningOrderReceiver(BackgroundFloatWindowHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// getIntExtra returns 0 when the extra is missing, so a missing extra counts as no running
		// order. Only exactly 1 skips the call.
		if (intent.getIntExtra("param_running_order_result", 0) != 1) {
			RunningOrderServiceProvider.getInstance().onNoRunningOrder();
		}

	}
}
