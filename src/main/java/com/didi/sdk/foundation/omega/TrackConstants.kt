/*
 * Holds tracking hosts and a package-name key as compile-time constants, plus a static lookup that
 * returns null.
 */
package com.didi.sdk.foundation.omega

import android.content.Context

class TrackConstants {
  companion object {
    const val OMEGA_HOST = "omgup.rideapp.example"
    const val KEY_REAL_APP_PACKAGE_NAME = "s_app_name"
    const val OMEGA_VIRTUAL_PACKAGE_NAME = "example.rideapp.driver.fictitious"
    @JvmStatic
    fun getGetTuiCid(context: Context): String? {
      return null
    }

    const val MAS_HOST = "omgup.rideco.example"
  }
}
