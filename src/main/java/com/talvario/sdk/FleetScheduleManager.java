package com.talvario.sdk;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.FleetSchedule;
import com.talvario.sdk.types.RecordingSchedule;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.Sp;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class FleetScheduleManager {
    private final String TAG = "FleetScheduleManager";
    private static FleetScheduleManager instance;

    /** lazily get instance, as we don't have a context at singleton creation time */
    public static synchronized FleetScheduleManager get(Context context) {
        if (instance == null) {
            Sdk.throwIfNotInitialized();
            instance = new FleetScheduleManager(context);
        }
        return instance;
    }

    private final AlarmManager alarmManager;
    private final Context context;
    private final Configuration configuration;

    /** set when read from shared preferences */
    private boolean scheduleLoaded = false;

    /** value restored from shared preferences, only valid if scheduleLoaded */
    private FleetSchedule schedule;


    /** @return null on failure */
    private FleetSchedule getScheduleAt(long time) {

        String json = Sp.get().getString("RECORDING_SCHEDULE_JSON", null);
        if (json == null) {
            CLog.d(TAG, "no recording schedule");
            return null;
        }

        try {
            RecordingSchedule rs = GsonHelper.getGson().fromJson(json, new TypeToken<RecordingSchedule>(){}.getType());

            Date now = new Date(time);
            // Standby periods are scanned in stored order and the first match wins; the loop
            // assumes they are sorted by start time.
            for (RecordingSchedule.StandbyTime standbyTime : rs.standbyTime) {
                // Both bounds are exclusive, so a time equal to start or end matches neither test
                // and falls through to the next period.
                if (now.after(standbyTime.start) && now.before(standbyTime.end)) {
                    return new FleetSchedule(true, standbyTime.end);
                }
                if (now.before(standbyTime.start)) {
                    return new FleetSchedule(false, standbyTime.start);
                }
            }
            // No current or future standby period: not in standby, and no end time, so setAlarm
            // schedules nothing.
            return new FleetSchedule(false, null);

        } catch (Exception e) {
            CLog.e(TAG, "getCurrentSchedule", e);
            return null;
        }

    }

    public void cancelWork() {
        WorkManagerImpl instance = WorkManagerImpl.getInstance(context);
        instance.cancelAllWorkByTag(TAG);
    }

    private PendingIntent buildPeriodEndedIntent() {
        Intent intent = new Intent(context, FleetScheduleReceiver.class);
        intent.setAction("com.talvario.fleet.action.ACTION_RECORDING_SCHEDULE_PERIOD_ENDED");
        int flags = PendingIntent.FLAG_CANCEL_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+ requires the mutability to be stated explicitly
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        return PendingIntent.getBroadcast(context, 0, intent, flags);
    }

    private void loadSchedule() {

        if(!scheduleLoaded){
            // The schedule is computed once for the time of first access; refreshSchedule is what
            // moves it forward.
            schedule = getScheduleAt(Clock.now());
            scheduleLoaded = true;
        }
        
    }

    public FleetScheduleManager(Context context) {
        // The application context is kept so the singleton does not hold on to an Activity.
        this.context = context.getApplicationContext();
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            CLog.e(TAG, "Alarm manager does not exist");
        }
        configuration = AppConfiguration.getConfiguration(context);
    }

    /**
     * Called when the user auth changes without a user id, i.e. the device was deregistered.
     */
    public synchronized void onDeviceDeregistered() {
        CLog.d(TAG, "deregisterDevice");

        // drop the cached schedule and its alarm
        clearSchedule();
    }

    public void schedulePeriodicFetch() {
        int FETCH_BATCH_HOURS = 3;

        // The fleet schedule is refetched every 3 hours while network is available; REPLACE
        // restarts the period on each call.
        PeriodicWorkRequest.Builder fetchTripBatchBuilder = new PeriodicWorkRequest.Builder(FleetScheduleWorker.class, FETCH_BATCH_HOURS, TimeUnit.HOURS);

        Constraints.Builder constraints = new Constraints.Builder();
        constraints.setRequiredNetworkType(NetworkType.CONNECTED);
        fetchTripBatchBuilder.setConstraints(constraints.build());
        WorkManager instance = WorkManagerImpl.getInstance(context);

        PeriodicWorkRequest work = fetchTripBatchBuilder.addTag(TAG).build();
        instance.enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.REPLACE, work);
    }


    /**
     * @return the current schedule, or null if not a fleet user or no schedule is stored
     */
    public synchronized FleetSchedule getSchedule() {
        if (!configuration.isFleetUser()) {
            // should not count a schedule if we are not a fleet user
            return null;
        }
        loadSchedule();
        return schedule;
    }

    /**
     * Re-reads the schedule and, if it changed, resets the alarm and broadcasts the new schedule.
     **/

    public synchronized void refreshSchedule() {
        FleetSchedule prevSchedule = schedule;
        schedule = getScheduleAt(Clock.now());
        CLog.d(TAG, "Checking for schedule change, previous=" + prevSchedule + " current=" + schedule);
        // A change from non-null to null is not detected here, so clearing the schedule neither
        // fires the broadcast nor resets the alarm.
        if ((prevSchedule == null && schedule != null) ||
            (prevSchedule != null && !prevSchedule.equals(schedule))) {
            CLog.d(TAG, "Schedule change");

            setAlarm();

            // notify any activities
            LocalBroadcastManager.getInstance(context).sendBroadcast(FleetSchedule.toIntent(schedule));

            // Leaving standby wakes recording through AutoStartReceiver with the period-ended
            // action.
            if (! isOffDuty()) {
                CLog.i(TAG, "waking Service because standby ended");
                final Intent intent = new Intent(context, AutoStartReceiver.class);
                intent.setAction("com.talvario.fleet.action.ACTION_RECORDING_SCHEDULE_PERIOD_ENDED");
                context.sendBroadcast(intent);
            }
        } else {
            CLog.d(TAG, "Current schedule did not change");
        }
    }

    private void setAlarm() {
        PendingIntent intent = buildPeriodEndedIntent();
        alarmManager.cancel(intent);
        CLog.d(TAG, "setAlarm " + schedule);
        if (schedule != null && schedule.endTime != null) {
            // Example: an end 60 s away gives a delta of 65 s, so the alarm fires after the period
            // closes and the recomputed schedule has moved on.
            long delta = schedule.endTime.getTime() - Clock.now() + 5000;  // add 5 sec debounce so the schedule will have advanced
            if (delta < 0) {
                CLog.w(TAG, "Cannot set alarm in the past " + delta);
                return;
            }
            long triggerTime = SystemClock.elapsedRealtime() + delta;
            // ELAPSED_REALTIME does not wake the device, so the alarm may be delivered late while
            // the device sleeps.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, triggerTime, intent);
        }
    }

    /**
     * Whether recording is currently in standby according to the schedule.
     * @return true if in standby, or if not a fleet user
     */
    public synchronized boolean isOffDuty() {
        if (!configuration.isFleetUser()) {
            // we should not count a schedule if we are not a fleet user
            return true;
        }
        loadSchedule();
        // A fleet user with no stored schedule counts as on duty.
        if (schedule == null) {
            return false;
        }
        return schedule.inStandby;
    }



    /** clear the schedule from cache. */
    public synchronized void clearSchedule() {
        schedule = null;
        // Resetting scheduleLoaded makes the next read reload the schedule from preferences.
        scheduleLoaded = false;
        alarmManager.cancel(buildPeriodEndedIntent());
    }

}
