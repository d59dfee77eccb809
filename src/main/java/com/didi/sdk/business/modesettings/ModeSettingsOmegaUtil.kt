/*
 * Static analytics helpers for the mode-settings screens, where each method sends one fixed event
 * name to OmegaTracker. Card and date-input events carry no parameters, while the save, switch and
 * close events add the page name, and the save event also adds the submitted settings as JSON.
 * Page views use trackPage with a page type the caller gives instead.
 */
package com.didi.sdk.business.modesettings

import com.google.gson.Gson

class ModeSettingsOmegaUtil {
    companion object {
        /**
         * Sent as the page parameter on the save, switch and close events, but not by
         * trackPageShown.
         */
        const val PAGE_NAME = "mode_settings"

        @JvmStatic
        fun trackNearCardClick() {
            OmegaTracker.track("kf_direct_route_near_card_ck")
        }

        @JvmStatic
        fun trackNearCardShown() {
            OmegaTracker.track("kf_direct_route_near_card_sw")
        }

        @JvmStatic
        fun trackNoRemindCardClick() {
            OmegaTracker.track("kf_direct_route_card_noremind_ck")
        }

        @JvmStatic
        fun trackDateInputClick() {
            OmegaTracker.track("kf_orderfilter_date_input_ck")
        }

        @JvmStatic
        fun trackDateInputInvalidSwitch() {
            OmegaTracker.track("kf_orderfilter_date_input_invalid_sw")
        }

        @JvmStatic
        fun trackSaveSettings(settings: Any?) {
            // Settings of any type are serialized by a new Gson instance on each call, and a null
            // argument becomes the string "null".
            OmegaTracker.track("kf_orderFilter_save_ck", mutableMapOf(
                    "page" to PAGE_NAME,
                    "submit_setting" to Gson().toJson(settings)
            ))
        }

        @JvmStatic
        fun trackPageShown(pageType: String) {
            OmegaTracker.trackPage(pageType)
        }

        /**
         * 用户点击切换按钮时统计
         */
        @JvmStatic
        fun trackSwitchClick(switchId: String, switchType: String) {
            OmegaTracker.track(
                    "kf_orderFilter_switch_ck", mutableMapOf(
                    "page" to PAGE_NAME,
                    "switch_id" to switchId,
                    "switch_type" to switchType
            ))
        }

        /**
         * 订单过滤关闭点击统计
         */
        @JvmStatic
        fun trackOrderFilterClose() {
            OmegaTracker.track(
                    "kf_orderFilter_orderFilter_close_ck", mapOf(
                    "page" to PAGE_NAME
            ))
        }
    }
}
