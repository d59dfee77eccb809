/*
 * Wraps a window state listener so the shared BackgroundFloatWindowHelper flags are updated before
 * the optional delegate hears each show or hide.
 */
package com.peltelin.driver.assistantwindow;

import android.app.Activity;

import com.didi.sdk.business.api.AssistantWindowService;

class ActivityCallbackWrapper implements AssistantWindowService.WindowStateListener {

	final BackgroundFloatWindowHelper helper;
	final AssistantWindowService.WindowStateListener delegate;

	ActivityCallbackWrapper(BackgroundFloatWindowHelper helper, AssistantWindowService.WindowStateListener delegate) {
		this.helper = helper;
		this.delegate = delegate;
	}

	/**
	 * Showing also sets the in-background flag, and hiding below clears only the showing flag, so
	 * in-background stays true after a hide.
	 */
	@Override
	public void onShow(Activity activity) {
		helper.setShowing(true);
		helper.setInBackground(true);
		// A null delegate is allowed; only the helper flags change then.
		if (delegate != null) {
			delegate.onShow(activity);
		}
	}

	@Override
	public void onHide(Activity activity) {
		helper.setShowing(false);
		if (delegate != null) {
			delegate.onHide(activity);
		}
	}

}
