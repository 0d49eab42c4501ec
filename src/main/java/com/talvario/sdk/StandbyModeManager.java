/*
 * Keeps the standby-mode state, whose single source of truth is the stored end-time preference:
 * present means in standby, and its value is the planned wall-clock end. setStandbyMinutes starts
 * or ends standby. It writes or removes that preference, shows or cancels the notification, sets
 * or clears a wake-up alarm, records a device event, re-bootstraps drive detection and broadcasts
 * a listener refresh. When the alarm fires, StandbyModeReceiver calls exitStandbyMode. The
 * constructor ends a standby whose end time has already passed. get keeps one shared instance and
 * requires the SDK to be initialised first.
 */
package com.talvario.sdk;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.tuple.DeviceEventTuple;
import com.talvario.sdk.tuple.StartStopTuple;
import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.types.DriveStartStopMethod;
import com.talvario.sdk.types.ServiceNotificationType;
import com.talvario.sdk.util.Sp;

import java.util.HashMap;

/** manages the standby mode.
 *
 */
public class StandbyModeManager {

    private static StandbyModeManager instance;

    @NonNull
    private final CoreEnv coreEnv;

    @NonNull
    private final CmtNotificationManager serviceNotifier;

    /**
     * Cancels any earlier standby alarm, then sets one for nextMillis; zero or a negative value
     * only clears. The same component, action and request code make the PendingIntent match the
     * earlier one, so cancel removes it. From Android 12 a mutability flag is required, hence
     * FLAG_MUTABLE there. RTC alarms use wall-clock time and do not wake a sleeping device, so
     * delivery can come late.
     */
    private void scheduleStandbyAlarm(long nextMillis) {
        AlarmManager alarmManager =
                (AlarmManager) coreEnv.getContext().getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            CLog.e("StandbyModeManager", "Alarm manager does not exist");
            return;
        }

        Intent wakeUpintent =
                new Intent(coreEnv.getContext(), StandbyModeReceiver.class);
        wakeUpintent.setAction("com.talvario.action.ACTION_STANDBY_MODE_ENDED");
        int pendingFlags = PendingIntent.FLAG_CANCEL_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingFlags |= PendingIntent.FLAG_MUTABLE;
        }
        PendingIntent pi =
                PendingIntent.getBroadcast(coreEnv.getContext(), 0,
                        wakeUpintent, pendingFlags);

        // remove previous alarms
        alarmManager.cancel(pi);

        if (nextMillis > 0) {
            CLog.i("StandbyModeManager", "setAlarm for " + nextMillis);
            alarmManager.set(AlarmManager.RTC, nextMillis, pi);
        } else {
            CLog.i("StandbyModeManager", "cleared alarm (if one existed)");
        }
    }

    /**
     * Packs the trigger method and, only when given, the end timestamp into the event metadata;
     * STANDBY_OFF events pass null, so they have no end_ts.
     */
    @VisibleForTesting
    public DeviceEventTuple createDeviceEvent(@NonNull DeviceEvent event,
                                              @NonNull String method,
                                              Long end_ts_millis) {
        HashMap<String, Object> meta = new HashMap<>();
        meta.put("method", method);
        if (end_ts_millis != null) {
            meta.put("end_ts", end_ts_millis);
        }
        return new DeviceEventTuple(event, meta);
    }

    /**
     * Only clears the wake-up alarm; the stored end time and the notification stay as they are.
     */
    @VisibleForTesting
    public void deregisterDevice() {
        CLog.d("StandbyModeManager", "deregisterDevice");
        // remove wake up info.
        scheduleStandbyAlarm(0);
    }

    @VisibleForTesting
    public StandbyModeManager(@NonNull CoreEnv coreEnv, CmtNotificationManager serviceNotifier) {
        this.coreEnv = coreEnv;
        this.serviceNotifier = serviceNotifier;

        // if we missed our wake up event, exit standby mode. give ourselves 10 seconds to be on time.
        long plannedWakeUpMillis = getStandbyEndTime();
        long now = System.currentTimeMillis();
        // The 10-second grace stops an alarm that is merely running late from being treated as
        // missed. Example: planned 1,000,000 and now 1,012,000 gives 1,002,000 > 1,000,000, so
        // standby ends through setStandbyMinutes(0) with its full broadcast and event.
        if (plannedWakeUpMillis > 0 && now-10000 > plannedWakeUpMillis) {
            CLog.w("StandbyModeManager", "Missed our wakeup alarm was=" +
                    plannedWakeUpMillis + " now=" + now);
            setStandbyMinutes(0);
        }
    }

    /**
     * Synchronised lazy singleton: the context passed on the first call builds the instance, and
     * later calls ignore theirs.
     */
    public static synchronized StandbyModeManager get(@NonNull Context context) {
        if (instance == null) {
            Sdk.throwIfNotInitialized();
            instance = new StandbyModeManager(new DefaultCoreEnv(context),
                    CmtNotificationManager.getInstance(context));
        }
        return instance;
    }

    /**
     * Runs even when no end time was stored, only logging a warning, so a late or stray alarm
     * still ends up with the key removed and an "automatic" STANDBY_OFF event recorded.
     */
    public void exitStandbyMode() {
        long now = System.currentTimeMillis();
        long planningToExit = coreEnv.getSp().getLong("com.talvario.drivewell.PREF_STANDBY_END_TIME", 0);
        CLog.i("StandbyModeManager", "exiting standby mode at " + now +
                ", supposed to exit at " + planningToExit);
        if (planningToExit == 0) {
            CLog.w("StandbyModeManager", "recordExit: did not think we were in standby mode");
        }
        // record the fact that we've left standby mode
        coreEnv.getSp().edit()
                .remove("com.talvario.drivewell.PREF_STANDBY_END_TIME")
                .apply();

        coreEnv.getEventsManager().record(createDeviceEvent(DeviceEvent.STANDBY_OFF, "automatic", null));

        serviceNotifier.forceCancel(ServiceNotificationType.STANDBY_MODE);

        // notify listeners of the state change
        Intent intent = new Intent("com.talvario.action.ACTION_NOTIFY_LISTENER");
        coreEnv.getLocalBroadcastManager().sendBroadcast(intent);
    }

    /**
     * Returns 0 when not in standby, which the constructor relies on to skip its missed-alarm
     * check.
     */
    public long getStandbyEndTime() {
        return Sp.get().getLong("com.talvario.drivewell.PREF_STANDBY_END_TIME", 0);
    }

    /**
     * Checks that the key exists, not its value.
     */
    public boolean isInStandby() {
        return Sp.get().contains("com.talvario.drivewell.PREF_STANDBY_END_TIME");
    }

    /**
     * Positive minutes start or extend standby, and zero or less ends it. Re-calling with a
     * positive value replaces the end time and the alarm.
     */
    public void setStandbyMinutes(int minutes) {
        CLog.i("StandbyModeManager", "setStandbyMinutes duration=" + minutes);


        DeviceEventTuple tuple = null;
        if (minutes>0) {
            // The long cast keeps large minute counts from overflowing int; 90 minutes gives
            // 5,400,000 ms past now.
            long end_ts = Clock.now() + (long)minutes * 60000;
            coreEnv.getSp().edit()
                    .putLong("com.talvario.drivewell.PREF_STANDBY_END_TIME", end_ts)
                    .apply();
            // add notification for standby mode
            serviceNotifier.show(ServiceNotificationType.STANDBY_MODE, minutes);

            // set alarm
            scheduleStandbyAlarm(end_ts);

            // The stop request goes out only if a drive is in progress and the phone-only detector
            // is active; other detectors keep the trip and log a warning.
            if (CmtService.isInDrive()) {
                // request the driving detector to stop.
                DriveDetectorType detectorType =
                        coreEnv.getConfiguration().getActiveDriveDetector();
                // only the phone-only drive detector is stopped here.
                if (detectorType == DriveDetectorType.PHONE_ONLY) {
                    StartStopTuple tuple2 =
                            StartStopTuple.getStop(DriveStartStopMethod.STANDBY);
                    Intent intent = new Intent("com.talvario.action.START_STOP_CHANGE");
                    intent.putExtra("com.talvario.extra.START_STOP_CHANGE", tuple2);
                    coreEnv.getLocalBroadcastManager().sendBroadcast(intent);
                } else {
                    CLog.w("StandbyModeManager", "setStandbyMinutes not ending trip because "
                            + detectorType + " drive detector");
                }
            }

            tuple = createDeviceEvent(DeviceEvent.STANDBY_ON,
                    "manual", end_ts);
        } else {
            // An off event is recorded only when standby was actually on, so repeated cancels add
            // no duplicate events.
            if (coreEnv.getSp().contains("com.talvario.drivewell.PREF_STANDBY_END_TIME")) {
                coreEnv.getSp().edit()
                        .remove("com.talvario.drivewell.PREF_STANDBY_END_TIME")
                        .apply();
                tuple = createDeviceEvent(DeviceEvent.STANDBY_OFF,
                        "manual", null);
            }

            // forceCancel standby mode notification
            serviceNotifier.forceCancel(ServiceNotificationType.STANDBY_MODE);

            scheduleStandbyAlarm(0);
        }

        // The tuple is null when ending a standby that was not active; nothing is recorded then.
        if (tuple!=null) {
            // record the standby event.
            coreEnv.getEventsManager().record(tuple);
        }

        // update drive detection.
        BgTripReceiver.bootstrap("StandbyModeManager", coreEnv.getContext());

        // notify listeners of the state change
        Intent intent = new Intent("com.talvario.action.ACTION_NOTIFY_LISTENER");
        coreEnv.getLocalBroadcastManager().sendBroadcast(intent);
    }
}
