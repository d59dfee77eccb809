/*
 * Gives Java callers a static way to reach the application context held by BaseApplication.
 */
package com.didi.sdk.foundation.tools

import android.content.Context
import com.peltelin.driver.gsui.base.BaseApplication

class SpiDepsApi {
    companion object {
        @JvmStatic
        fun getAppContext(): Context = BaseApplication.getAppContext()
    }
}
