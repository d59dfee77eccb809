/*
 * Posted task that, when run, refreshes the given banner holder through the static refresh call on
 * HomeBannerViewHolder.
 */
package com.peltelin.driver.home.component.mainview.viewholder.banner

import android.view.View

/**
 * 执行 HomeBannerViewHolder 的刷新
 */
internal class BannerRefreshRunnable(
    private val holder: HomeBannerViewHolder,
    private val view: View
) : Runnable {
    override fun run() {
        HomeBannerViewHolder.refresh(this.holder)
    }
}
