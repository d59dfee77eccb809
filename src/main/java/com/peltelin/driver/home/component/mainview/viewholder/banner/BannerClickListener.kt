/*
 * Handles a tap on one banner item by opening its jump target and then sending a click event.
 */
package com.peltelin.driver.home.component.mainview.viewholder.banner

import android.view.View

import com.didi.sdk.business.api.TrackService
import com.didi.sdk.tools.utils.FastClickChecker
import com.peltelin.driver.home.model.HomeRewardInfo

/**
 * 推广位点击跳转监听器
 */
internal class BannerClickListener(
    private val adapter: HomeBannerViewHolder.HomeBannerAdapter,
    private val data: HomeRewardInfo.Banner.Item,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Taps that come too soon after the previous one are ignored, so neither the jump nor the
        // event fires.
        if (!FastClickChecker.isFastClick()) {
            this.adapter.jump(view.getContext(), this.data.jumpUrlType, this.data.jumpUrl)
            // The log data is read from the adapter at the stored position rather than from the
            // captured item.
            TrackService.getInstance().trackEvent(
                "hh_mkt_resource_ck",
                (this.adapter.getData(this.position) as HomeRewardInfo.Banner.Item).logData
            )
        }
    }
}
