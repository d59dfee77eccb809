package com.peltelin.driver.upload

import com.didi.sdk.business.api.ApolloServiceProvider

/**
 * 定位上报Apollo参数管理类
 * 用于管理定位上报相关的Apollo配置参数
 */
class LocationReportApollos {

    companion object {
        /**
         * 获取最大定位年龄（秒）
         * 
         * @return 最大定位年龄，如果未配置则返回默认值
         */
        @JvmStatic
        fun getMaxLocAgeInSeconds(): Int {
            // Falls back to DEFAULT_MAX_LOC_AGE when the toggle is off, the experiment is absent,
            // or loc_age_v2 yields null.
            val apollo = ApolloServiceProvider.getInstance().getToggle(HHDRIVER_LOCATION_REPORT_VALIDATE)
            val ret = if (apollo.allow()) {
                apollo.experiment?.getParam("loc_age_v2", DEFAULT_MAX_LOC_AGE)
            } else {
                DEFAULT_MAX_LOC_AGE
            }
            return ret ?: DEFAULT_MAX_LOC_AGE
        }

        // Apollo配置常量
        const val HHDRIVER_LOCATION_REPORT_VALIDATE = "hhdriver_location_report_validate"
        
        // 默认最大定位年龄（秒）
        private const val DEFAULT_MAX_LOC_AGE = Integer.MAX_VALUE
    }
}
