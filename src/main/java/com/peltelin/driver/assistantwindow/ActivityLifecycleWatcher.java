/*
 * Watches activity creation and destruction and tells AssistantWindowController when an
 * OrderServingActivity starts or ends, so the window state follows the serving screen.
 */
package com.peltelin.driver.assistantwindow;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.peltelin.driver.gsui.orderflow.orderrunning.OrderServingActivity;

class ActivityLifecycleWatcher extends com.didi.sdk.business.api.ActivityLifecycleCallbacksAdapter {

	final AssistantWindowController owner;

	ActivityLifecycleWatcher(AssistantWindowController owner) {
		this.owner = owner;
	}

	@Override
	public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
		if (activity instanceof OrderServingActivity) {
			// Sets serving directly without consulting the order store.
			owner.onStateChanged(AssistantWindowController.StateCallback.StateDef.STATE_SERVING);
		}

	}

	/**
	 * On destruction the state is worked out again from the serving order store and online status,
	 * so it may fall back to online or offline.
	 */
	@Override
	public void onActivityDestroyed(@NonNull Activity activity) {
		if (activity instanceof OrderServingActivity) {
			owner.refreshState();
		}

	}
}
