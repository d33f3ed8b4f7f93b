/*
 * Detects shakes from the device's default accelerometer. start registers this listener once and
 * keeps the sensor and manager. onSensorChanged fires onShake whenever an event's acceleration
 * magnitude exceeds threshold. stop unregisters and clears both fields so start can run again. The
 * sensor field doubles as the registered flag, so stop does nothing unless start found a sensor.
 */
package com.privovio.godofwealth.model;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener2;
import android.hardware.SensorManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShakeDetector implements SensorEventListener2 {

    /**
     * Compared in m/s² against readings that include gravity (about 9.8), so a device at rest
     * stays below 15.
     */
    public int threshold = 15;

    public Function0<Unit> onShake = null;

    public final void start(SensorManager manager) {
        // A non-null sensor means this listener is already registered, so returning early avoids a
        // second registration.
        if (sensor != null) {
            return;
        }
        Sensor accelerometerSensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensor = accelerometerSensor;
        // With no accelerometer, sensor stays null and nothing registers, so a later start call
        // tries again.
        if (accelerometerSensor != null) {
            this.sensorManager = manager;
            manager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public final void stop() {
        Sensor sensor = this.sensor;
        if (sensor != null) {
            SensorManager sensorManager = this.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(this, sensor);
            }
            this.sensorManager = null;
            this.sensor = null;
        }
    }

    @Override
    public final void onFlushCompleted(Sensor sensor) {
        Intrinsics.checkNotNullParameter(sensor, "sensor");
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Example: readings (3, 4, 14) give 9 + 16 + 196 = 221, below 15 × 15 = 225, so no shake
        // is reported.
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Squared acceleration magnitude against the squared threshold
        if ((x * x) + (y * y) + (z * z) > (threshold * threshold)) {
            // Read once into a local so the null check and the invoke use the same reference.
            Function0<Unit> callback = onShake;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        Intrinsics.checkNotNullParameter(sensor, "sensor");
    }

    public Sensor sensor;

    public SensorManager sensorManager;

}
