/*
 * Binds the home page header row by handing its HeaderInfo to a HomeHeaderContainerView, with
 * partial payload updates passed straight through. Mismatched items throw only in debug builds;
 * release builds leave the view unchanged.
 */
package com.peltelin.driver.home.component.mainview.viewholder.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.didi.sdk.business.api.AppInfoService
import com.peltelin.driver.home.component.mainview.HomeListAdapter
import com.peltelin.driver.home.component.mainview.widgets.header.HomeHeaderContainerView
import com.peltelin.driver.home.model.HomePageInfo

/**
 * 司机端首页功能页 Header 区域
 *
 */
class HomeHeaderViewHolder(itemView: View) : HomeListAdapter.AbsViewHolder(itemView) {

    /**
     * The cast holds only when the holder comes from build, which passes a
     * HomeHeaderContainerView.
     */
    private val _view = itemView as HomeHeaderContainerView

    override fun bind(itemData: HomeListAdapter.ItemData, position: Int) {
        if (itemData.type == 0 && itemData.data != null && itemData.data is HomePageInfo.HeaderInfo) {
            _view.bind(itemData.data as HomePageInfo.HeaderInfo)
        } else {
            if (AppInfoService.getInstance().isDebug()) {
                val message = "The type(${itemData.type}) mismatch, expect type is 0"
                throw IllegalStateException(message)
            }
        }
    }

    override fun bindPartial(payloads: MutableMap<String, Any?>) {
        _view.bindPartial(payloads)
    }

    companion object {

        /**
         * Creates the header view in code from the parent's context instead of inflating a layout.
         */
        fun build(layoutInflater: LayoutInflater, root: ViewGroup): HomeHeaderViewHolder =
            HomeHeaderViewHolder(
                HomeHeaderContainerView(root.context)
            )

    }

}
