/*
 * Supplies a local per-uri request-parameter config and a remote global config, but both lookups
 * return null.
 */
package com.didi.sdk.foundation.net.apollo

import android.net.Uri

import com.didi.sdk.foundation.net.biz.RequestParamsController

class NetReqParamsControlApollo {

  /**
   * 本地配置
   */
  fun getLocalGlobalConfig(uri: Uri): RequestParamsController.Config.RemoveParamOpI? {
    // The uri is not read, so callers must handle a null result for any input.
    return null
  }

  /**
   * 远程配置
   */
  fun getApolloConfig(): RequestParamsController.Config? {
    return null
  }
}
