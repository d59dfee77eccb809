/*
 * Extension helpers that resolve resource ids against the application context from SpiDepsApi,
 * convert dp to pixels, inflate layouts through one lazily built inflater and fetch ViewModels.
 * They are member extensions, so callers need an ExtFunctionUtil receiver in scope, for example
 * through with.
 */
package com.didi.sdk.foundation.tools

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ExtFunctionUtil {

    companion object {
        // Shared inflater built once from the application context
        @JvmStatic
        private val layoutInflater by lazy {
            LayoutInflater.from(SpiDepsApi.getAppContext())
        }
    }

    /**
     * Ids of zero or below return "" without touching resources, so 0.getAsString() gives "".
     */
    fun Int.getAsString(): String =
        if (this <= 0) {
            ""
        } else {
            SpiDepsApi.getAppContext().getString(this)
        }

    fun Int.getAsString(vararg params: Any?): String =
        if (this <= 0) {
            ""
        } else {
            SpiDepsApi.getAppContext().resources.getString(this, *params)
        }

    @ColorInt
    fun Int.getAsColor(): Int = if (this <= 0) {
        0
    } else {
        SpiDepsApi.getAppContext().resources.getColor(this)
    }

    /**
     * A null string or one that parseColor rejects falls back to default, so "#GG0000" yields
     * default.
     */
    @ColorInt
    fun String?.parseAsColor(@ColorInt default: Int = 0): Int =
        this?.let { runCatching { Color.parseColor(it) }.getOrDefault(default) } ?: default

    fun Int.getAsDrawable(): Drawable = SpiDepsApi.getAppContext().resources.getDrawable(this)

    fun Int.getAsPixels(): Int = SpiDepsApi.getAppContext().resources.getDimensionPixelSize(this)

    /**
     * Uses system display metrics and truncates, so 1.5 at density 2.0 gives 3.
     */
    fun Number.dp2px(): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()

    fun Int.inflate(
        parent: ViewGroup? = null,
        attachToParent: Boolean = false
    ) = layoutInflater.inflate(this, parent, attachToParent)

    /**
     * With attachToParent true, inflate returns this parent rather than the layout root, so T must
     * match the parent.
     */
    fun <T : View> ViewGroup.inflate(@LayoutRes layout: Int, attachToParent: Boolean = false): T =
        layoutInflater.inflate(layout, this, attachToParent) as T

    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: T.() -> Unit = {}): T =
        getViewModel(this, configLiveData)

    /**
     * The provider reuses an existing instance per owner and class, yet configLiveData runs on
     * every call.
     */
    inline fun <reified T : ViewModel> getViewModel(owner: ViewModelStoreOwner, configLiveData: T.() -> Unit = {}): T =
        ViewModelProvider(owner).get(T::class.java).apply { configLiveData() }

}
