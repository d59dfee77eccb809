/*
 * Provides a static allow check that returns false on every call.
 */
package com.didi.sdk.foundation.net.apollo

class NetIDCApollo {

  companion object {
    @JvmStatic
    fun isAllow(): Boolean = false
  }
}
