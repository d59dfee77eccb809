/*
 * Robolectric test that drives OrientationManager by hand. It registers a fake orientation sensor,
 * feeds readings straight into onSensorChanged and records each callback as azimuth/pitch/roll.
 * Adding and removing the only listener registers and unregisters the manager with the sensor
 * service, and after release getInstance hands out a manager that registers again.
 */
package com.didi.common.orientation;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrientationManagerTest {

    @Test
    public void azimuthIsSmoothedResetOnJumpsAndTurnedInLandscapeAndSensorsRestartAfterRelease() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(sensor);
        OrientationManager manager = OrientationManager.getInstance(app);
        List<String> reports = new ArrayList<>();
        OrientationCallback callback = (azimuth, pitch, roll) -> reports.add(azimuth + "/" + pitch + "/" + roll);

        manager.addListener(callback);
        assertTrue(sensors.hasListener(manager));

        // Only one of these four readings reaches the callback. Its azimuth of 105 is the mean of
        // 100 and 110, and it carries the second reading's pitch and roll; the jumps to 200 and
        // then to 0 report nothing.
        float[][] readings = {{100, 1, 2}, {110, 3, 4}, {200, 0, 0}, {0, 0, 0}};
        for (float[] values : readings) {
            manager.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
        }
        assertEquals(java.util.Collections.singletonList("105.0/3.0/4.0"), reports);

        // The landscape qualifier, together with a 90 degree orientation change, makes the next
        // reading of 210 report as 115.
        RuntimeEnvironment.setQualifiers("land");
        manager.onOrientationChanged(90);
        manager.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{210, 0, 0}).build());
        assertEquals("115.0/0.0/0.0", reports.get(1));

        manager.removeListener(callback);
        assertFalse(sensors.hasListener(manager));

        // After release, getInstance on the same application must return a manager that listens to
        // the sensor again once a listener is added.
        manager.release();
        OrientationManager again = OrientationManager.getInstance(app);
        again.addListener(callback);
        assertTrue(sensors.hasListener(again));
    }
}
