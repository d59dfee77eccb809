package com.peltelin.driver.home.banner.internal

import com.peltelin.driver.home.banner.model.PopupBannerItem

/**
 * 回调方法
 */
internal interface ChildBannerEventListener {

    /**
     * 关闭单个页面
     */
    fun onClose(data: PopupBannerItem.Data)

    /**
     * 关闭所有页面
     */
    fun closeAll()
}
