/*
 * Keeps one process-wide manager that turns orientation sensor readings into a smoothed azimuth
 * plus pitch and roll, and passes them to the registered OrientationCallback listeners. Two
 * sources work together: onOrientationChanged from OrientationEventListener stores the device
 * rotation in degrees, and onSensorChanged uses that stored rotation to shift the azimuth when the
 * screen is in landscape. Both sources are switched on when the first listener is added and
 * switched off when the last one is removed or release is called. After release the old object has
 * a null context, so callers should get a fresh one through getInstance.
 */
package com.didi.common.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.List;

public class OrientationManager extends OrientationEventListener implements SensorEventListener {

    /**
     * The single shared instance; getInstance creates it lazily and release clears it.
     */
    private static OrientationManager instance;
    /**
     * Registration list; its size going from 0 to 1, or from 1 to 0, is what starts or stops both
     * sources.
     */
    private List<OrientationCallback> listeners = new ArrayList<OrientationCallback>();

    private Context context = null;
    /**
     * The last non-negative value from onOrientationChanged, in degrees from 0 to 359. It starts
     * at 0, which applies no landscape shift.
     */
    private int displayRotation;
    /**
     * Running azimuth average. It starts at 0, so a first reading more than 30 degrees from 0 is
     * stored without being reported.
     */
    private float smoothedAzimuth;

    private OrientationManager(Context context) {
        // SENSOR_DELAY_NORMAL sets the rate only for the OrientationEventListener side; the
        // orientation sensor itself is registered later with SENSOR_DELAY_UI.
        super(context, SensorManager.SENSOR_DELAY_NORMAL);

        this.context = context;
    }

    /**
     * The context from the first call is kept until release(); contexts passed on later calls are
     * ignored.
     */
    public static OrientationManager getInstance(Context context) {
        if (instance == null) {
            instance = new OrientationManager(context);
        }
        return instance;
    }

    /**
     * Clears every listener and stops both sources whatever the listener count, then drops the
     * context and the instance, so the next getInstance builds a new one.
     */
    public void release() {
        listeners.clear();

        try {
            disable();  // orientation
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            // Unregistering only when an orientation sensor exists matches the condition
            // addListener uses for registering.
            List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);  // 没有时不会有回调
            if (!sensors.isEmpty()) {
                sensorManager.unregisterListener(this);  // orientation
            }
        } catch (Exception e) {
            // 忽略异常
        }

        context = null;
        instance = null;
    }

    /**
     * 添加监听.
     */
    public void addListener(OrientationCallback listener) {
        // A listener that is already present is ignored, so a single removeListener call always
        // takes it out.
        if (!listeners.contains(listener)) {
            listeners.add(listener);

            if (listeners.size() == 1) {  // 只有第一个时,注册一下传感器监听

                try {
                    enable();  // orientation
                    SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                    List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensors.isEmpty()) {
                        sensorManager.registerListener(this, sensors.get(0), SensorManager.SENSOR_DELAY_UI);  // orientation
                    }
                } catch (Exception e) {
                    // 忽略异常
                }

            }

        }
    }

    /**
     * 删除监听.
     */
    public void removeListener(OrientationCallback listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);

            if (listeners.isEmpty()) {  // 删除为空时,卸载传感器监听

                try {
                    disable();  // orientation
                    SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                    List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensors.isEmpty()) {
                        sensorManager.unregisterListener(this);  // orientation
                    }
                } catch (Exception e) {
                    // 忽略异常
                }

            }

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // no-op
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float azimuth = event.values[0]; // 方位角，范围是0-360
            float pitch = event.values[1]; // 翻转角，范围是-180-180
            float roll = event.values[2]; // 倾斜角，范围是-90-90
            // A reading of exactly 0 is dropped without updating the smoothing state or notifying
            // anyone.
            if (azimuth == 0) {
                return;
            }

            // For example, smoothed 350 and new 5 differ by 345, so the value snaps to 5 and this
            // event is not reported; a turn across north is therefore never averaged into a middle
            // value such as 177.5.
            if (Math.abs(smoothedAzimuth - azimuth) > 30) { // 不连续时，即变化很大时，直接改变，不平滑
                smoothedAzimuth = azimuth;
                return;
            }
            // Averages with the previous output: smoothed 100 and new 110 give 105. That value is
            // stored before any landscape shift, so the shift never feeds back into the smoothing.
            float reportedAzimuth = (azimuth + smoothedAzimuth) / 2;
            smoothedAzimuth = reportedAzimuth;

            boolean isPortrait = true;
            try {
                // If reading the configuration fails, portrait is assumed and no shift is applied.
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    isPortrait = false;
                }
            } catch (Exception e) {
                // 忽略异常
            }
            int rotation = displayRotation;
            if (!isPortrait) { // 横屏时 才调整角度
                // For example, in landscape with rotation 90 the code adds 270, so an azimuth of
                // 100 becomes 370 % 360 = 10. Rotations from 315 through 45 are left unshifted.
                if (rotation > 45 && rotation <= 135) { // 270+
                    reportedAzimuth = (270 + reportedAzimuth) % 360;
                } else if (rotation > 135 && rotation <= 225) { // 180+
                    reportedAzimuth = (180 + reportedAzimuth) % 360;
                } else if (rotation > 225 && rotation < 315) { // 90+
                    reportedAzimuth = (90 + reportedAzimuth) % 360;
                }
            }

            try {
                // 回调
                List<OrientationCallback> listenersNew = new ArrayList<OrientationCallback>();
                // Callbacks run on a copy, so a listener that adds or removes listeners during the
                // loop does not disturb the iteration.
                listenersNew.addAll(listeners);
                for (OrientationCallback listener : listenersNew) {
                    if (listener == null) {
                        continue;
                    }
                    listener.onOrientationUpdated(reportedAzimuth, pitch, roll);
                }
            } catch (OutOfMemoryError e) {
                // 忽略异常
            } catch (ArrayIndexOutOfBoundsException e) {
                // 忽略异常
            }
        }

    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Negative values, such as ORIENTATION_UNKNOWN (-1) when the device lies flat, are
        // ignored, so the last known rotation is kept.
        if (orientation >= 0) {
            this.displayRotation = orientation;
        }
    }
}
