/*
 * Builds a vertical, horizontally centred icon-and-caption button: init inflates its layout into
 * itself, reads the btnIcon and btnDesc XML attributes and applies them through refresh, which
 * callers can also use later to swap both.
 */
package com.peltelin.driver.home.component.mainview.widgets.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import kotlin.jvm.JvmOverloads

open class HomeBottomBtn @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.layout_home_bottom_btn, this, true)
        // Attributes are applied only after inflation, since refresh looks up iconView and
        // descView among the inflated children.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeBottomBtn)
        val imgRes = typedArray.getResourceId(R.styleable.HomeBottomBtn_btnIcon, 0)
        val desc = typedArray.getString(R.styleable.HomeBottomBtn_btnDesc)
        // A missing icon attribute yields resource id 0 and a missing description becomes an empty
        // caption.
        refresh(imgRes, desc ?: "")
        // The typed array is recycled only after both values are read.
        typedArray.recycle()
    }

    fun refresh(@DrawableRes icon: Int, desc: String) {
        findViewById<AppCompatImageView>(R.id.iconView).setImageResource(icon)
        findViewById<KfTextView>(R.id.descView).text = desc
    }
}
