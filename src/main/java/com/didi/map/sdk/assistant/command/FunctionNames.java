/*
 * Holds string constants for status codes, navigation functions and suggestion functions, and
 * decides whether an incoming function name is recognised. Matching is by exact string value, so a
 * name counts as known only when it equals one of the listed constant values character for
 * character.
 */
package com.didi.map.sdk.assistant.command;

public class FunctionNames {
    public static class StatusCodes {
        public static final String EXCEPTION_NET_UNAVAILABLE = "exception_net_unavailable";
        public static final String EXCEPTION = "exception";
        public static final String SHUTDOWN = "shutdown";
        public static final String IGNORE = "ignore";
    }

    public static class NaviFunctions {
        public static final String NAVI_POI_FUNC_START = "navi_poi_func_start";
        public static final String NAVI_FUNC_START = "navi_func_start";
        public static final String NAVI_FUNC_STOP = "navi_func_stop";
        public static final String NAVI_VOICE_ON = "navi_voice_on";
        public static final String NAVI_VOICE_OFF = "navi_voice_off";
        public static final String NAVI_VOICE_MAX = "navi_voice_max";
        public static final String ETA_FUNC_START = "eta_func_start";
        public static final String EDA_FUNC_START = "eda_func_start";
        public static final String NAVI_VIEW_FULL = "navi_view_full";
        public static final String NAVI_VIEW_PART = "navi_view_part";
        public static final String NAVI_VIEW_SWITCH = "navi_view_switch";
        public static final String NAVI_BROADCAST_NEXT = "navi_broadcast_next";
        public static final String NAVI_ROUTE_SWITCH = "navi_route_switch";
        public static final String NAVI_POSITION_CORRECT = "navi_position_correct";
        public static final String NAVI_TRAFFIC_ON = "navi_traffic_on";
        public static final String NAVI_TRAFFIC_OFF = "navi_traffic_off";
        public static final String NAVI_MODE_SWITCH = "navi_mode_switch";
    }

    public static class SuggestionFunctions {
        public static final String SUG_FUNC_START = "sug_func_start";
        public static final String SUG_EXA_FUNC_START = "sug_exa_func_start";
        /**
         * Matching uses this exact value, so an incoming name must be "rec_func_star" to count as
         * known.
         */
        public static final String REC_FUNC_START = "rec_func_star";
    }

    /**
     * Returns true for all seventeen NaviFunctions constants, all three SuggestionFunctions
     * constants and StatusCodes.SHUTDOWN, and false for the other status codes. For example,
     * "navi_voice_on" gives true and "exception" gives false. A switch on a String throws
     * NullPointerException for null, so callers must pass a non-null name.
     */
    public static boolean isKnownFunction(final String functionName) {
        switch (functionName) {
            case NaviFunctions.NAVI_FUNC_START:
            case NaviFunctions.NAVI_FUNC_STOP:
            case NaviFunctions.ETA_FUNC_START:
            case NaviFunctions.EDA_FUNC_START:
            case NaviFunctions.NAVI_VOICE_ON:
            case NaviFunctions.NAVI_VOICE_OFF:
            case NaviFunctions.NAVI_VOICE_MAX:
            case NaviFunctions.NAVI_VIEW_FULL:
            case NaviFunctions.NAVI_VIEW_PART:
            case NaviFunctions.NAVI_VIEW_SWITCH:
            case NaviFunctions.NAVI_BROADCAST_NEXT:
            case NaviFunctions.NAVI_ROUTE_SWITCH:
            case NaviFunctions.NAVI_POSITION_CORRECT:
            case NaviFunctions.NAVI_TRAFFIC_ON:
            case NaviFunctions.NAVI_TRAFFIC_OFF:
            case SuggestionFunctions.SUG_FUNC_START:
            case SuggestionFunctions.SUG_EXA_FUNC_START:
            case NaviFunctions.NAVI_POI_FUNC_START:
            case SuggestionFunctions.REC_FUNC_START:
            case NaviFunctions.NAVI_MODE_SWITCH:
            // SHUTDOWN is the only status code that counts as a known function.
            case StatusCodes.SHUTDOWN:
                return true;
        }

        // Any string not listed, including an empty one, ends here.
        return false;
    }
}
