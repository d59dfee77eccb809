/*
 * Handles taps on an image popup page: every tap logs a click, and then a page with a link opens
 * the link, reports its tracking code and closes all pages after 300 ms, while a page without one
 * closes only itself.
 */
package com.peltelin.driver.home.banner.internal.fragment

import android.view.View
import android.widget.ImageView
import com.didi.sdk.business.api.LinkRouter
import com.peltelin.driver.splash.api.SplashApi
import com.peltelin.driver.util.TrackLog

/**
 * 图片类型弹窗页面的点击监听器
 */
internal class PopupImageClickListener(
    private val fragment: PopupImageFragment,
    private val imageView: ImageView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        TrackLog.logClick("", fragment.data.id)

        val link = fragment.data.link
        // With a null link, no click report is sent and only this page is closed.
        if (link != null) {
            // 打开链接
            LinkRouter.getInstance().open(v!!.context, link)
            // 上报点击事件
            SplashApi.instance.reportClick(fragment.data.trackingCode)
            // 延迟关闭全部页面
            imageView.postDelayed({ fragment.closeAll() }, 300)
        } else {
            // 关闭当前页面
            fragment.close()
        }
    }
}
