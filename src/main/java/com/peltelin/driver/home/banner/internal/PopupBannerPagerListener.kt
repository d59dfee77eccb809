package com.peltelin.driver.home.banner.internal

import com.peltelin.driver.home.banner.model.PopupBannerItem

/**
 * 弹窗容器的事件监听器
 */
internal class PopupBannerPagerListener(
    private val adapter: PopupBannerPagerAdapter
) : ChildBannerEventListener {

    /**
     * 关闭单页面
     */
    override fun onClose(data: PopupBannerItem.Data) {
        // onClose 表示单个页面被关闭，closeAll为false
        PopupBannerPagerAdapter.configChildBannerInfo(this.adapter).invoke(false)
    }

    /**
     * 关闭全部页面
     */
    override fun closeAll() {
        // closeAll 表示关闭全部，closeAll为true
        PopupBannerPagerAdapter.configChildBannerInfo(this.adapter).invoke(true)
    }
}
