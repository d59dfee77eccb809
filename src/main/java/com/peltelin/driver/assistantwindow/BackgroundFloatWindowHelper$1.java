package com.peltelin.driver.assistantwindow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.RunningOrderServiceProvider;

class BackgroundFloatWindowHelper$1 extends BroadcastReceiver {

	final BackgroundFloatWindowHelper this$0;

	BackgroundFloatWindowHelper$1(BackgroundFloatWindowHelper this$0) {
		this.this$0 = this$0;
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
