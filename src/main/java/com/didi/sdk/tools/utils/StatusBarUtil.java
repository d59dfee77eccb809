/*
 * Sets the status bar colour, then adds or clears the layout-fullscreen and layout-stable flags on
 * the decor view. The window's other system UI flags are kept as they were.
 */
package com.didi.sdk.tools.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    /**
     * Colours the status bar; with underStatusBar the content is laid out behind it.
     */
    public static void setStatusBarColor(Activity activity, int color, boolean underStatusBar) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(underStatusBar ? visibility | flags : visibility & ~flags);
    }
}
