/*
 * Reads the device IMEI through the telephony service of the app context. A null answer is also
 * turned into "", so a returned value is never null; exceptions other than SecurityException are
 * not caught.
 */
package com.didi.sdk.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.didi.sdk.foundation.tools.SpiDepsApi;

public final class SystemUtil {
    private SystemUtil() {
    }

    /**
     * The device's IMEI, or "" when the app may not read it.
     */
    public static String getIMEI() {
        TelephonyManager tm = (TelephonyManager) SpiDepsApi.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String imei = tm.getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}
