/*
 * Holds the build's fixed settings as compile-time constants: version and build numbers with their
 * string forms, feature flags, file suffixes, channel and package names, service names, help page
 * links, numeric codes and theme colours.
 */
package com.peltelin.driver;

public final class AppConstants {
    public static final int VERSION_CODE = 271;
    public static final String VERSION_NAME = "1.8.0";
    public static final int BUILD_CODE = 60272;
    /**
     * Concatenating with an empty string gives the decimal text of the number, here "60272"; the
     * same is done for BUILD_NUMBER_STRING ("140151").
     */
    public static final String BUILD_CODE_STRING = "" + BUILD_CODE;
    public static final int BUILD_NUMBER = 140151;
    public static final String BUILD_NUMBER_STRING = "" + BUILD_NUMBER;
    public static final String BUILD_TIMESTAMP = "2022.04.24_22:21:00";
    public static final String ABI_NAME = "fiftyone64";
    public static final String BUILD_CHANNEL = "release";


    /**
     * All four flags are false constants, so checks against them can be folded away when compiled.
     */
    public static final boolean FLAG_ENABLE_LOG = false;
    public static final boolean FLAG_ENABLE_TRACE = false;

    public static final boolean FLAG_ENABLE_DEBUG = false;
    public static final boolean FLAG_ENABLE_MOCK = false;

    public static final String WLOG_FILE_SUFFIX = ".FIFTYONE_WLOG";
    public static final String LC_FILE_SUFFIX = ".FIFTYONE_LC";
    public static final String WL_FILE_SUFFIX = ".FIFTYONE_WL";

    public static final String INTERNAL_CHANNEL = "hhinternaldriverfiftyone";
    public static final String MVP_INTERNAL_CHANNEL = "hhmvpdriverfiftyone";
    public static final String APP_PACKAGE_NAME = "com.peltelin.yaomo.driver";
    public static final String CAR_SERVICE_PREFIX = "示例";
    public static final String CAR_SERVICE_NAME_SHORT = "约车";
    /**
     * Joins the prefix and the short name with no separator between them.
     */
    public static final String CAR_SERVICE_NAME_FULL = CAR_SERVICE_PREFIX + CAR_SERVICE_NAME_SHORT;

    public static final String DRIVER_HOME_URL = "https://support.rideapp.example/static/kfpub/08f80b8e0137144a50b7b22e4b10b164/index.html";
    public static final String DRIVER_GUIDE_URL = "https://support.rideapp.example/static/kfpub/001ba27837ba89c43db3bdce3044c384/index.html";
    public static final String DRIVER_FAQ_URL = "https://support.rideapp.example/static/kfpub/08f80b8e0137144a50b7b22e4b10b164/index.html";
    public static final String DRIVER_SUPPORT_URL = "https://support.rideapp.example/static/kfpub/a6d8a0dea782f3355c6335839fc8b173/index.html";

    /**
     * Evaluates to 8073.
     */
    public static final int ENV_CODE_8073 = 8 * 1000 + 73;
    public static final int RESOURCE_CODE_1201 = 1201;
    /**
     * Gives the text "1201"; CHANNEL_CODE_10001 likewise gives "10001".
     */
    public static final String RESOURCE_CODE_STRING = RESOURCE_CODE_1201 + "";
    public static final String CHANNEL_CODE_10001 = 10001 + "";

    public static final String THEME_PRIMARY_COLOR = "#FF790B";
    public static final String THEME_SECONDARY_COLOR = "#FF943C";

    public static final String DRIVER_KEY_NAME = "driver_key";
    public static final String DEFAULT_EMPTY = "";

}
