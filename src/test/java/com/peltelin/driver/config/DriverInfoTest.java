/*
 * Robolectric test for DriverInfo's cache over the "driverInfo" shared preferences: values are
 * read once and kept until clearCache is called.
 */
package com.peltelin.driver.config;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DriverInfoTest {

    @Test
    public void carTypeIsReadOnceUntilClearAndRoleDefaultsToTwoAfterClear() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("driverInfo", Context.MODE_PRIVATE);
        prefs.edit().putString(DriverInfo.CAR_TYPE, "comfort").putInt(DriverInfo.DRIVER_ROLE, 5).commit();
        DriverInfo info = DriverInfo.getInstance();

        assertEquals("comfort", info.getCarType());
        assertEquals(5, info.getDriverRole());

        prefs.edit().putString(DriverInfo.CAR_TYPE, "luxury").commit();
        // The cached value is kept even though the preferences now hold luxury.
        assertEquals("comfort", info.getCarType());

        info.clearCache();
        // After clearCache the role is the default even though the preferences still hold 5, while
        // the new car type is read on the next call.
        assertEquals(DriverInfo.DEFAULT_ROLE, info.getDriverRole());
        prefs.edit().putString(DriverInfo.CAR_TYPE, "luxury").commit();
        assertEquals("luxury", info.getCarType());
    }
}
