/*
 * Hosts the home bottom bar: init inflates its layout into this RelativeLayout and makes the panel
 * focusable while child views get focus first.
 */
package com.peltelin.driver.home.component.mainview.widgets.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.peltelin.driver.R
import kotlin.jvm.JvmOverloads

class HomeControlPanelView @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_home_bottom_bar, this, true)
        isFocusable = true
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
        // Being clickable, the panel consumes taps on its own area rather than passing them to
        // views behind it.
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
    }
}
