package com.talvario.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvario.sdk.tuple.BatteryTuple;
import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.tuple.DeviceEventTuple;
import com.talvario.sdk.types.ServiceNotificationType;
import com.talvario.sdk.util.BatteryOptimizationUtils;
import com.talvario.sdk.util.Sp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public class BatteryMonitor {

    private static final String TAG = "BatteryMonitor";
    private static final String ACTION_BATTERY_STATUS = "action.ACTION_BATTERY_STATUS";
    private static final String EXTRA_IS_RECORDING_ACTIVE = "extra.EXTRA_IS_RECORDING_ACTIVE";
    private static final String PREF_BATTERY_STATE_SINCE_LAST_UNPLUGGED = "battery_state_since_last_unplugged";
    private static final String PREF_BATTERY_TIMESTAMP_SINCE_LAST_UNPLUGGED = "battery_epoch_timestamp_since_last_unplugged";

    private final Context appContext;
    private final DeviceEventsManager eventsManager;

    private static BatteryMonitor instance;


    public void broadcastBatteryStatus() {
        BatteryTuple tuple = readBatteryState();
        // A missing reading or a level outside 0..100 is dropped, so no tuple is written and no
        // broadcast is sent.
        if (tuple == null || tuple.level < 0 || tuple.level > 100) {
            CLog.w(TAG, "ignoring bogus battery changed reading=" + tuple);
        } else {
            TupleWriter.writeBatteryTuple(tuple);
            boolean isOk = isBatteryOkToStartTrip(tuple);
            // Power save mode makes the broadcast report not-ok even when the battery itself would
            // allow a trip.
            if (isOk && tuple.powerSave) {
                // power save mode is not reported as an OK battery
                isOk = false;
            }
            CLog.v(TAG, "sending intent: batteryOk=" + isOk);
            Intent intent = new Intent(ACTION_BATTERY_STATUS);
            intent.putExtra(EXTRA_IS_RECORDING_ACTIVE, isOk);
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
        }
    }

    private Boolean batteryLow = false;

    // last reported values of the pieces used in determining ok to record
    private Boolean lastRecordingOk = null;


    private Boolean lastLevelOk = null;
    private final Object lock = new Object();

    synchronized public void setPhoneBatteryLow(boolean isBatteryLow) {
        // batteryLow starts at false, so an early report of false records nothing; only real
        // changes become events.
        if (batteryLow == null || isBatteryLow != batteryLow) {
            CLog.i(TAG, "setPhoneBatteryLow " + this.batteryLow + "->" + isBatteryLow);
            if (isBatteryLow) {
                eventsManager.record(new DeviceEventTuple(DeviceEvent.DEVICE_LOW_BATTERY));
            } else {
                eventsManager.record(new DeviceEventTuple(DeviceEvent.DEVICE_OKAY_BATTERY));
            }
            this.batteryLow = isBatteryLow;
        }
    }

    synchronized public boolean isPhoneBatteryLow() {
        return batteryLow;
    }

    /**
     * Checks whether the battery state allows starting a drive.
     * <p/>
     * It doesn't notify and doesn't record events.
     *
     * @param batteryTuple Battery
     * @return true if a drive may be started
     */
    public boolean isBatteryOkToStartTrip(BatteryTuple batteryTuple) {
        // An unreadable battery state never blocks a trip, so a read failure never stops
        // recording.
        if (batteryTuple == null) {
            // failed to read battery state
            return true;
        }
        // Any nonzero plugged value counts as charging and allows a trip whatever the level or low
        // flag.
        if (batteryTuple.plugged != 0) {
            return true;
        }
        if (batteryTuple.low) {
            return false;
        }
        if (batteryTuple.level < AppConfiguration.getConfiguration().getMinBatteryLevelToStartTrip()) {
            return false;
        }
        return true;
    }

    /**
     * Like isBatteryOkToStartTrip but ignores the low flag, so it reflects only the configured
     * minimum level.
     */
    public boolean isLevelOkToStartTrip(BatteryTuple batteryTuple) {
        if (batteryTuple == null) {
            // failed to read battery state
            return true;
        }
        if (batteryTuple.plugged != 0) {
            return true;
        }
        if (batteryTuple.level < AppConfiguration.getConfiguration().getMinBatteryLevelToStartTrip()) {
            return false;
        }
        return true;
    }

    public boolean updateBatteryOk(boolean issueIntent) {
        BatteryTuple batteryTuple = readBatteryState();
        if (batteryTuple == null) {
            // failed to read battery state
            return true;
        }
        boolean levelOk = isLevelOkToStartTrip(batteryTuple);
        // Level events are recorded only on a change, and only when issueIntent is set; the first
        // call always records, because lastLevelOk starts null.
        if (issueIntent && !Objects.equals(lastLevelOk, levelOk)) {
            HashMap<String, Object> map = new HashMap();
            map.put("level", batteryTuple.level);
            eventsManager.record(new DeviceEventTuple(levelOk ? DeviceEvent.OKAY_BATTERY : DeviceEvent.LOW_BATTERY, map));
            lastLevelOk = levelOk;
        }
        boolean okToStartTrip = isBatteryOkToStartTrip(batteryTuple);
        boolean batteryOk = okToStartTrip;
        if (batteryOk && batteryTuple.powerSave) {
            // power save mode is treated as not ok, so the SDK does not record
            batteryOk = false;
        }
        if (issueIntent) {
            // Broadcasts, the tuple write and the notification change happen only on transitions,
            // so repeated calls with the same result stay silent.
            if (!Objects.equals(lastRecordingOk, batteryOk)) {
                CLog.i(TAG, "isBatteryOkToRecordDrive " + this.lastRecordingOk + "->" + batteryOk);

                // The notification follows okToStartTrip, not batteryOk, so power save alone does
                // not show the low battery notice.
                if (!okToStartTrip) {
                    CmtNotificationManager.getInstance(appContext).show(ServiceNotificationType.SUSPENDED_LOW_BATTERY, -1);
                } else {
                    CmtNotificationManager.getInstance(appContext).cancel(ServiceNotificationType.SUSPENDED_LOW_BATTERY);
                }
                Intent intent = new Intent(ACTION_BATTERY_STATUS);
                intent.putExtra(EXTRA_IS_RECORDING_ACTIVE, batteryOk);
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
                TupleWriter.writeBatteryTuple(batteryTuple);
                lastRecordingOk = batteryOk;

                Intent notificationIntent = new Intent("com.talvario.action.ACTION_NOTIFY_LISTENER");
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(notificationIntent);
            }
        }
        return batteryOk;
    }



    private BatteryMonitor(Context appContext) {

        // Keeps the application context, because the singleton outlives any activity that might be
        // passed in.
        this.appContext = appContext.getApplicationContext();
        this.eventsManager = DeviceEventsManager.getInstance(this.appContext);
    }

    // Saves the current battery point to shared preferences.
    private void saveBatteryPoint(int level) {
        long epochMilliseconds = Clock.now();

        synchronized (lock) {
            // Only save a point when none is stored yet
            int existingBatteryState = Sp.get(appContext).getInt(PREF_BATTERY_STATE_SINCE_LAST_UNPLUGGED, -1); // -1 as 0 is a valid battery level
            long existingBatteryPointTimestamp = Sp.get(appContext).getLong(PREF_BATTERY_TIMESTAMP_SINCE_LAST_UNPLUGGED, -1); // -1 as 0 is a valid timestamp
            // The first unplugged reading is kept as the reference; later readings never move it,
            // so the drain rate spans the whole time since unplugging.
            if (existingBatteryState == -1 || existingBatteryPointTimestamp == -1) {
                CLog.di(TAG, "saveBatteryPoint", "Saving battery point at " + level + " at time: " + new Date(epochMilliseconds));
                SharedPreferences.Editor editor = Sp.get(appContext).edit();
                editor.putInt(PREF_BATTERY_STATE_SINCE_LAST_UNPLUGGED, level);
                editor.putLong(PREF_BATTERY_TIMESTAMP_SINCE_LAST_UNPLUGGED, epochMilliseconds);
                editor.apply();
            }
        }
    }

    /**
     * Get battery monitor instance.
     *
     * @param context sdk context
     */
    public synchronized static BatteryMonitor get(Context context) {
        if (instance == null) {
            instance = new BatteryMonitor(context);
        }

        return instance;
    }

    /**
     * Read battery state synchronously from the sticky battery changed broadcast.
     *
     * @return battery state, or null if it could not be read
     */
    public BatteryTuple readBatteryState() {

        // A null receiver returns the sticky ACTION_BATTERY_CHANGED intent without registering
        // anything.
        Intent b = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (b == null) {
            CLog.w(TAG, "read: could not access battery state");
            return null;
        }
        int level = b.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int health = b.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
        int plugged = b.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        boolean present = b.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
        int scale = b.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
        int status = b.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
        String technology = b.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        int temperature = b.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        int voltage = b.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);

        // Goes through the singleton, so the low flag is shared even if this instance differs.
        boolean phoneBatteryLow = get(appContext).isPhoneBatteryLow();
        boolean critical = phoneBatteryLow;
        // Once battery_low has been seen it stays set until the intent reports otherwise.
        // Without the extra, a previously seen low state is cleared once the level is above 15.

        if (b.hasExtra(BatteryManager.EXTRA_BATTERY_LOW)) {
            critical = b.getBooleanExtra(BatteryManager.EXTRA_BATTERY_LOW, false);
            if (phoneBatteryLow == critical) {
                // state unchanged, nothing to record
            } else {
                CLog.w(TAG, "Battery intent reported battery_low=" + critical);
                setPhoneBatteryLow(critical);
            }
        } else if (phoneBatteryLow && level > 15) {
            CLog.w(TAG, "Setting battery_low false. Level=" + level);
            setPhoneBatteryLow(false);
            critical = false;
        }

        // Check if the device is in power save mode.
        boolean isInPowerSaveMode = BatteryOptimizationUtils.isInPowerSave(appContext);

        // Keep a reference point only while running on battery
        if (plugged == BatteryManager.BATTERY_PLUGGED_AC || plugged == BatteryManager.BATTERY_PLUGGED_USB || plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
            // If the device is now plugged in, discard the reference point
            discardBatteryPoint();
        }
        else {
            saveBatteryPoint(level);
        }

        return new BatteryTuple(level, health, plugged, scale, present, status, technology, temperature, voltage, critical, isInPowerSaveMode);
    }
    public void discardBatteryPoint() {
        synchronized (lock) {
            // Remove the stored point if there is one
            int existingBatteryState = Sp.get(appContext).getInt(PREF_BATTERY_STATE_SINCE_LAST_UNPLUGGED, -1); // -1 as 0 is a valid battery level
            long existingBatteryPointTimestamp = Sp.get(appContext).getLong(PREF_BATTERY_TIMESTAMP_SINCE_LAST_UNPLUGGED, -1); // -1 as 0 is a valid timestamp
            // Clears both keys when either is present, so a half-written point cannot survive.
            if ((existingBatteryState != -1) || (existingBatteryPointTimestamp != -1)) {
                CLog.di(TAG, "discardBatteryPoint", "Discarding existing battery point at level: " + existingBatteryState + " at time: " + new Date(existingBatteryPointTimestamp));
                SharedPreferences.Editor editor = Sp.get(appContext).edit();
                editor.remove(PREF_BATTERY_STATE_SINCE_LAST_UNPLUGGED);
                editor.remove(PREF_BATTERY_TIMESTAMP_SINCE_LAST_UNPLUGGED);
                editor.apply();
            }
        }
    }

    /**
     * Compares the current battery level with the saved reference point to calculate
     * the battery drain rate per hour.
     * Returns -1 when:
     * 1. There is no saved reference point
     * 2. Less than 1 hour has passed since the saved point
     * 3. The battery state cannot be read or the device is plugged in
     * 4. The current battery level is above the saved point
     */
    public double getBatteryDrainRate() {
        int existingBatteryState;
        long existingBatteryPointTimestamp;

        // Both values are read under the lock so they come from the same saved point.
        synchronized (lock) {
            // Read the saved reference point
            existingBatteryState = Sp.get(appContext).getInt(PREF_BATTERY_STATE_SINCE_LAST_UNPLUGGED, -1); // -1 as 0 is a valid battery level
            existingBatteryPointTimestamp = Sp.get(appContext).getLong(PREF_BATTERY_TIMESTAMP_SINCE_LAST_UNPLUGGED, -1); // -1 as 0 is a valid timestamp
        }

        if (existingBatteryState == -1 || existingBatteryPointTimestamp == -1) {
            CLog.di(TAG, "getBatteryDrainRate", "No valid reference point to calculate drain rate from");
            return -1;
        }

        // 3600000 milliseconds is one hour
        int timeGapForCalculation = 3600000;
        // Check if the current time is at least 1 hour after the saved point
        if (Clock.now() - existingBatteryPointTimestamp < timeGapForCalculation) {
            CLog.di(TAG, "getBatteryDrainRate", "Not enough time passed to calculate battery drain rate");
            return -1;
        }

        Intent b = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (b == null) {
            CLog.di(TAG, "getBatteryDrainRate", "rate: could not access battery state");
            return -1;
        }
        int plugged = b.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);

        if (plugged == BatteryManager.BATTERY_PLUGGED_AC || plugged == BatteryManager.BATTERY_PLUGGED_USB || plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
            CLog.di(TAG, "getBatteryDrainRate", "cannot calculate battery drain rate when plugged in");
            return -1;
        }

        int currentLevel = b.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);

        // Example: saved 80 at t0, 70 two hours later gives 10 * 3600000 / 7200000 = 5.0 percent
        // per hour.
        double drop = existingBatteryState - currentLevel;
        double interval = (double) Clock.now() - existingBatteryPointTimestamp;

        // A negative interval means the clock went back past the saved timestamp; that case also
        // returns -1.
        if (drop < 0 || interval < 0) {
            // the battery level rose, so there is no drain rate to calculate
            return -1;
        }

        // Take the drop, divide by the interval, and multiply by the time gap for calculation
        // This should give us the rate of battery drop over the time gap
        double rate = drop * timeGapForCalculation / interval;
        // Rounded half up to 4 decimal places, so 1.23456 becomes 1.2346.
        double roundedRate = BigDecimal.valueOf(rate).setScale(4, RoundingMode.HALF_UP).doubleValue();
        CLog.di(TAG, "getBatteryDrainRate", "Battery drain rate calculated to be " + roundedRate);
        return roundedRate;
    }

    public boolean isBatteryOkToRecordDrive() {
        return updateBatteryOk(false);
    }

}
