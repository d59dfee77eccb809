/*
 * Robolectric test that gives the shadow telephony service a fixed IMEI and the app the
 * phone-state permission, then expects DeviceIdUtil.getImei to return that IMEI unchanged.
 */
package com.didi.unifylogin.base.util;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdUtilTest {

    @Test
    public void imeiIsTheDevices() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setImei("356938035643809");

        // The permission is granted before getImei is called, which is the only state this test
        // covers.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("356938035643809", DeviceIdUtil.getImei());
    }
}
