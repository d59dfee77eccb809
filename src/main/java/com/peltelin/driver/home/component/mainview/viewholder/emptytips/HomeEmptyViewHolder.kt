/*
 * Supplies the home list's empty-state row: build inflates a fixed placeholder layout, and bind
 * leaves it untouched whatever item or position arrives.
 */
package com.peltelin.driver.home.component.mainview.viewholder.emptytips

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltelin.driver.R
import com.peltelin.driver.home.component.mainview.HomeListAdapter

class HomeEmptyViewHolder(itemView: View) : HomeListAdapter.AbsViewHolder(itemView) {

    override fun bind(itemData: HomeListAdapter.ItemData, position: Int) {
        // The empty view has no data to show.
    }

    companion object {
        /**
         * Passing false keeps the view detached so the list attaches it later; root only supplies
         * layout params.
         */
        fun build(layoutInflater: LayoutInflater, root: ViewGroup): HomeEmptyViewHolder {
            return HomeEmptyViewHolder(
                layoutInflater.inflate(R.layout.layout_home_empty_view, root, false))
        }
    }
}
