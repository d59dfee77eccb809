/*
 * Serves only as a namespace: Config nests the removal-rule interface, and neither class holds
 * state or behaviour.
 */
package com.didi.sdk.foundation.net.biz

/**
 * Rules that remove parameters from requests.
 */
class RequestParamsController {
    class Config {
        /**
         * A rule that removes parameters from the requests it matches.
         */
        interface RemoveParamOpI
    }
}
