/*
 * Exposes the AssistantWindowService interface by forwarding every call unchanged to the shared
 * BackgroundFloatWindowHelper, so all instances see the same window and listeners.
 */
package com.peltelin.driver.assistantwindow;

import com.didi.sdk.business.api.AssistantWindowService;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

/**
 * The annotation declares this class as the provider for AssistantWindowService lookups.
 */
@ServiceProvider(value = AssistantWindowService.class)
public class AssistantWindowServiceImpl implements AssistantWindowService {

	/**
	 * Obtained once per instance from getInstance, so any state lives in the helper, not here.
	 */
	private BackgroundFloatWindowHelper impl = BackgroundFloatWindowHelper.getInstance();


	@Override
	public boolean isShowing() {
		return impl.isShowing();
	}

	@Override
	public boolean isMinimized() {
		return impl.isMinimized();
	}

	@Override
	public void addListener(WindowStateListener listener) {
		impl.addListener(listener);
	}

	@Override
	public void show() {
		impl.show();
	}

	@Override
	public boolean isInBackground() {
		return impl.isInBackground();
	}

	@Override
	public void hide() {
		impl.hide();
	}

	@Override
	public void removeListener(WindowStateListener listener) {
		impl.removeListener(listener);
	}

	@Override
	public boolean isReady() {
		return impl.isReady();
	}

	@Override
	public void release() {
		impl.release();
	}

	@Override
	public void refresh() {
		impl.refresh();
	}


}
