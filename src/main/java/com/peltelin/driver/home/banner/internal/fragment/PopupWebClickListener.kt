/*
 * Handles taps on a web popup page: it logs the click and reports the tracking code on every tap,
 * then either opens the link through HybridRouter and posts WebCloseRunnable 300 ms later, or
 * closes this page.
 */
package com.peltelin.driver.home.banner.internal.fragment

import android.view.View
import com.didi.sdk.foundation.hybrid.HybridRouter
import com.peltelin.driver.splash.api.SplashApi
import com.peltelin.driver.util.TrackLog

internal class PopupWebClickListener(
    private val fragment: PopupWebFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        TrackLog.logClick("", fragment.data.id)
        // 上报点击事件
        SplashApi.instance.reportClick(this.fragment.data.trackingCode)
        val link = fragment.data.link
        // Unlike the image listener, this one sends the click report even when link is null.
        if (link != null) {
            // 如果有link，打开对应的链接，并在300ms后执行WebCloseRunnable
            HybridRouter.open(
                this.fragment.requireContext(),
                link
            )
            // The delayed close is posted through the fragment's web view.
            this.fragment.webView.postDelayed(WebCloseRunnable(this), 300)
        } else {
            // 如果没有link，直接关闭页面
            this.fragment.close()
        }
    }
}
