/*
 * Base class for one page of the popup banner: a subclass supplies the page data, a
 * ChildBannerEventListener is registered on it, and close, closeAll and banner clicks are
 * forwarded to that listener.
 */
package com.peltelin.driver.home.banner.internal.fragment

import com.didi.sdk.foundation.hybrid.view.HybridFragment
import com.peltelin.driver.home.banner.internal.ChildBannerEventListener
import com.peltelin.driver.home.banner.model.PopupBannerItem
import com.peltelin.driver.util.TrackLog

internal abstract class PopupBannerItemFragment : HybridFragment() {

    /**
     * Null until registerEventListener runs, so before that close and closeAll do nothing and
     * onClickBanner only logs.
     */
    private var mEventListener: ChildBannerEventListener? = null

    abstract fun getData(): PopupBannerItem.Data

    /**
     * 提供fragment注册的接口
     */
    internal fun registerEventListener(listener: ChildBannerEventListener) {
        mEventListener = listener
    }

    /**
     * 关闭单个页面
     */
    internal fun close() {
        mEventListener?.onClose(getData())
    }

    /**
     * 关闭全部页面
     */
    internal fun closeAll() {
        mEventListener?.closeAll()
    }

    internal fun onClickBanner() {
        TrackLog.logBannerClick("", getData().id)
        // A banner click closes only this page through onClose, not all pages.
        mEventListener?.onClose(getData())
    }

    override fun onResume() {
        super.onResume()
        // Logs a show every time the page resumes, so returning to this page logs it again.
        TrackLog.logShow("", getData().id)
    }
}
