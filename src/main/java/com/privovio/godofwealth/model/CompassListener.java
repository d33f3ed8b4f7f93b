/*
 * Turns accelerometer and magnetometer readings into a compass heading. Each event replaces the
 * latest reading for its sensor type; then both latest readings are combined into a rotation
 * matrix and orientation, and the azimuth in degrees is passed to azimuthListener if one is set.
 * Both arrays start as zeros, so a heading is computed on every event, even before both sensors
 * have reported.
 */
package com.privovio.godofwealth.model;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener2;
import android.hardware.SensorManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CompassListener implements SensorEventListener2 {
    public Function1<Double, Unit> azimuthListener;
    public Sensor magnetometer;
    public Sensor accelerometer;
    public SensorManager sensorManager;
    public float[] gravity;
    public float[] geomagnetic;

    public CompassListener() {
        this.gravity = new float[3];
        this.geomagnetic = new float[3];
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void onFlushCompleted(Sensor sensor) {
    }

    public void onSensorChanged(SensorEvent event) {
        Sensor accelerometerSensor;
        // Type 1 is Sensor.TYPE_ACCELEROMETER and type 2, checked below, is
        // Sensor.TYPE_MAGNETIC_FIELD; the event's own values array is stored by reference, not
        // copied.
        boolean isAccelerometer = event != null && (accelerometerSensor = event.sensor) != null
                && accelerometerSensor.getType() == 1;
        if (isAccelerometer) {
            float[] values = event.values;
            Intrinsics.checkNotNullExpressionValue(values, "event.values");
            this.gravity = values;
        }

        Sensor magneticSensor;
        boolean isMagneticField = event != null && (magneticSensor = event.sensor) != null
                && magneticSensor.getType() == 2;
        if (isMagneticField) {
            float[] values = event.values;
            Intrinsics.checkNotNullExpressionValue(values, "event.values");
            this.geomagnetic = values;
        }

        float[] orientation = new float[3];
        float[] rotationMatrix = new float[9];
        SensorManager.getRotationMatrix(rotationMatrix, null, this.gravity, this.geomagnetic);
        SensorManager.getOrientation(rotationMatrix, orientation);
        // orientation[0] is the azimuth in radians from -π to π, so the value passed on ranges
        // from -180 to 180 degrees.
        double azimuth = Math.toDegrees((double) orientation[0]);
        Function1<Double, Unit> listener = this.azimuthListener;
        if (listener != null) {
            listener.invoke(azimuth);
        }
    }
}
