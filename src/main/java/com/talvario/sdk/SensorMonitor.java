/*
 * Judges whether one hardware sensor type delivers changing readings, and records a device event
 * when it does not. requestStart registers the listener on the second request. onSensorChanged
 * counts samples, flags motion when any axis differs from the previous reading, and unregisters
 * once 30 seconds have passed since the start. onTripStop grades health and records ACCEL_FAILURE
 * or GYRO_FAILURE, and reset clears the counts for the next round. Most of the shared fields are
 * read and written under the instance lock.
 */
package com.talvario.sdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import com.talvario.sdk.tuple.DeviceEvent;

class SensorMonitor implements SensorEventListener {

    private static final String TAG = "SensorMonitor";

    private final int sensorType;
    private final SensorManager sensorManager;
    private final Sensor sensor;
    private final DeviceEventsManager eventsManager;
    private long lastStartMs = 0;
    private int sampleCount = 0;
    private int startRequests = 0;
    private boolean motionDetected = false;
    private float lastX = 0;
    private float lastY = 0;
    private float lastZ = 0;

    /**
     * The finally block assigns both final fields even when getSystemService throws, leaving null
     * for anything not obtained.
     */
    public SensorMonitor(Context context, int sensorType, DeviceEventsManager eventsManager) {
        this.sensorType = sensorType;
        this.eventsManager = eventsManager;
        Sensor tmp = null;
        SensorManager tmpManager = null;
        try {
            tmpManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
            if (tmpManager == null) {
                CLog.e(TAG, "Cannot access SensorManager");
            } else {
                tmp = tmpManager.getDefaultSensor(sensorType);
                if (tmp == null) {
                    CLog.e(TAG, "Cannot access sensor " + sensorType);
                }
            }
        } finally {
            sensorManager = tmpManager;
            sensor = tmp;
        }

    }

    /**
     * Measured on the elapsedRealtime clock from the last start. reset does not clear lastStartMs,
     * so once started this keeps growing.
     */
    private long runningDurationMs() {
        if (lastStartMs <= 0) {
            return 0;
        }
        long now = SystemClock.elapsedRealtime();
        return now - lastStartMs;
    }

    // 1 = healthy, -1 = unhealthy, 0 = unknown/irrelevant
    synchronized private int sensorHealth() {
        // Health is graded only after ten minutes since the start. Example: a start five minutes
        // ago returns 0, and onTripStop records nothing.
        if (sensor == null) {
            // no such sensor in this device
            return -1;
        }
        if (lastStartMs == 0 || runningDurationMs() < 10L * 60 * 1000) {
            // not yet running or not yet running for sufficient time
            return 0;
        }
        // Unhealthy means no samples at all, or no sample that differed from the one before. The
        // previous values start at 0, so a first non-zero reading already counts as motion.
        if (sampleCount <= 0 || !motionDetected) {
            return -1;
        }
        return 1;   // samples seen and they've varied
    }

    private void setListening(boolean listening) {
        if (listening) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            sensorManager.unregisterListener(this, sensor);
        }
    }

    private synchronized void startSampling() {
        CLog.i(TAG, "starting sampleCount=" + sampleCount);
        lastStartMs = SystemClock.elapsedRealtime();
        setListening(true);
    }

    /**
     * Only exactly the second request starts sampling; later ones do nothing until reset sets the
     * count back to zero.
     */
    public void requestStart() {
        ++startRequests;
        if (startRequests == 2) {
            // start listening on the second start request
            startSampling();
        }
    }

    /**
     * Leaves lastStartMs and the previous readings as they are.
     */
    synchronized public void reset() {
        sampleCount = 0;
        motionDetected = false;
        startRequests = 0;
    }

    synchronized public void onTripStop() {
        int health = sensorHealth();
        CLog.v(TAG, "onTripStop " + sensorType + " " + health);
        // Sensor types other than accelerometer and gyroscope record no event.
        if (health == -1) {
            switch(sensorType) {
                case Sensor.TYPE_ACCELEROMETER:
                    CLog.w(TAG, "onTripStop ACCEL_FAILURE, trip duration=" + runningDurationMs());
                    eventsManager.record(DeviceEvent.ACCEL_FAILURE);
                    break;
                case Sensor.TYPE_GYROSCOPE:
                    CLog.w(TAG, "onTripStop GYRO_FAILURE, trip duration=" + runningDurationMs());
                    eventsManager.record(DeviceEvent.GYRO_FAILURE);
                    break;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // no-op
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Reads three axes, so the event must carry at least three values.
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        long now = SystemClock.elapsedRealtime();
        synchronized (this) {
            ++sampleCount;
            if (x != lastX || y != lastY || z != lastZ) {
                this.motionDetected = true;
            }
            // The sample that triggers unregistering has already been counted.
            if (lastStartMs + 30000 < now) {
                // only sample for 30 seconds after starting
                setListening(false);
            }
        }

        // The previous readings are updated outside the lock.
        lastX = x;
        lastY = y;
        lastZ = z;
    }
}
