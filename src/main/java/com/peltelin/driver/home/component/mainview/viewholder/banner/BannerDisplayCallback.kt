/*
 * Image load callback for banners whose success and failure hooks both return false and do nothing
 * with the drawable.
 */
package com.peltelin.driver.home.component.mainview.viewholder.banner

import android.graphics.drawable.Drawable

import com.didi.sdk.tools.imageloader.ImageLoader

/**
 * Banner 图片加载回调，不拦截默认处理
 */
class BannerDisplayCallback internal constructor() : ImageLoader.DisplayCallback {
    override fun onLoadFail(): Boolean {
        return false
    }

    override fun onLoadSucceed(drawable: Drawable?): Boolean {
        return false
    }
}
