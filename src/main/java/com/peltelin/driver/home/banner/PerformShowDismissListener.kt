/*
 * When the popup dialog reports that it was dismissed, this notifies the banner's popup callback
 * and then clears the banner's fragment reference.
 */
package com.peltelin.driver.home.banner

import com.peltelin.driver.home.banner.internal.PopupDialogFragment

/**
 * 弹框关闭时的回调
 */
class PerformShowDismissListener internal constructor(
    private val homeBanner: HomeBanner
) : PopupDialogFragment.OnDismissListener {

    override fun onDismiss() {
        homeBanner.popupCallback?.onPopupDismiss()
        // Cleared after the callback, so popupFragment still holds the dismissed fragment during
        // onPopupDismiss.
        homeBanner.popupFragment = null
    }
}
