/*
 * Tracks one of the StateDef values and reports each change to a callback. The state is set from
 * the serving order store and the online service at start. OnlineStateService listener events set
 * it to online or offline. An ActivityLifecycleWatcher forces serving or recomputes it around the
 * serving activity.
 */
package com.peltelin.driver.assistantwindow;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.didi.sdk.business.api.AppServiceProvider;
import com.didi.sdk.business.api.OnlineStateService;
import com.didi.sdk.business.api.OnlineStateServiceProvider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AssistantWindowController implements OnlineStateServiceProvider.OnlineStateListener {
	public interface StateCallback {
		void onStateChanged(@StateDef int state);

		@Retention(RetentionPolicy.RUNTIME)
		@interface StateDef {
			int STATE_OFFLINE = 0;

			int STATE_ONLINE = 1;

			int STATE_IDLE = 2;

			int STATE_SERVING = 3;
		}
	}

	private final StateCallback callback;
	@StateCallback.StateDef
	private int state;

	/**
	 * With a null callback nothing is registered and state keeps its default 0, STATE_OFFLINE;
	 * otherwise refreshState runs before the listeners are added, so the callback gets an initial
	 * state.
	 */
	public AssistantWindowController(StateCallback callback) {
		this.callback = callback;
		if (callback == null) {
			return;
		} else {
			refreshState();
			OnlineStateService.getInstance().registerListener(this);
			registerLifecycleCallbacks();
			return;
		}
	}

	@Override
	public void onOnline(boolean fromDaemon, @Nullable Bundle args) {
		onStateChanged(StateCallback.StateDef.STATE_ONLINE);
	}

	@Override
	public void onOffline(boolean fromDaemon, @Nullable Bundle args) {
		onStateChanged(StateCallback.StateDef.STATE_OFFLINE);
	}

	public @StateCallback.StateDef
	int getState() {
		return state;
	}

	/**
	 * A serving order takes priority over online status: online with an order gives STATE_SERVING.
	 */
	final void refreshState() {
		if (com.peltelin.driver.orderflow.ordercontrol.serving.store.ServingOrderStore.getInstance().getServingOrder() != null) {
			onStateChanged(StateCallback.StateDef.STATE_SERVING);
		} else if (OnlineStateService.getInstance().isOnline()) {
			onStateChanged(StateCallback.StateDef.STATE_ONLINE);
		} else {
			onStateChanged(StateCallback.StateDef.STATE_OFFLINE);
		}
	}

	/**
	 * Stores the state before notifying and does not skip repeats, so the callback can receive the
	 * same value twice in a row.
	 */
	final void onStateChanged(@StateCallback.StateDef int state) {
		this.state = state;
		if (callback != null) {
			callback.onStateChanged(state);
		}
	}

	private void registerLifecycleCallbacks() {
		AppServiceProvider.getInstance().getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleWatcher(this));
	}

}
