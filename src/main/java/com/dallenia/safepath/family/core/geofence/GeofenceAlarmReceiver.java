/*
 * Schedules an exact wake-up alarm that later delivers a broadcast to this receiver. On receipt,
 * the receiver runs its one-time injection and enqueues the worker that sends geofence events.
 * scheduleAlarm and saveAttemptsCount are static helpers that need no receiver instance, and the
 * attempts count is kept in shared preferences. The injected flag and its lock belong to each
 * receiver instance.
 */
package com.dallenia.safepath.family.core.geofence;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;

import com.att.halox.common.utils.CheckUtils;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.broadcast.base.BaseBroadcastReceiver;
import com.dallenia.safepath.family.core.workers.location.GeofenceSendEventsWorker;

import java.util.concurrent.TimeUnit;

public class GeofenceAlarmReceiver extends BaseBroadcastReceiver {

    /**
     * Every scheduled alarm uses this request code and the same target, so a new call reuses the
     * PendingIntent and replaces any alarm pending for it.
     */
    public static final int REQUEST_CODE = 0;
    public volatile boolean injected = false;
    public final Object lock = new Object();

    public static void scheduleAlarm(int executionTimeMinutes, Context context) {
        timber.log.Timber.i("schedule alarm | executionTimeMinutes: %d", executionTimeMinutes);
        AlarmManager alarmMgr = CheckUtils.getAlarmManager(context);
        // On Android 12 and later without the exact alarm permission, the call only logs and
        // schedules nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmMgr.canScheduleExactAlarms()) {
            timber.log.Timber.w("Alarms and reminders permission not granted.");
        } else {
            PendingIntent alarmIntent;
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

            alarmIntent = PendingIntent.getBroadcast(context, REQUEST_CODE, new Intent(context, GeofenceAlarmReceiver.class), flags);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Example: 15 minutes adds 900000 ms to the time since boot. ELAPSED_REALTIME_WAKEUP
            // counts time spent asleep and wakes the device when the alarm is due.
            long alarmTriggerTime = elapsedRealtime + TimeUnit.MINUTES.toMillis(executionTimeMinutes);
            alarmMgr.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarmTriggerTime, alarmIntent);
            timber.log.Timber.d("alarm scheduled");
        }
    }

    public static void saveAttemptsCount(int attemptsCount) {
        ApplicationComponent component = (ApplicationComponent) q.K0();
        SharedPreferences pref = component.getSharedPreferences2();
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        pref.edit()
            .putInt("geofence_send_events_attempts_count", attemptsCount)
            .apply();
    }

    public final void injectOnce(Context context, Intent intent) {
        // Double-checked so the entry point is resolved only once.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((GeofenceReceiverInjector) ComposeUpdater.getGeofenceReceiverInjector(context)).getClass();
                    injected = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent content is not read; each broadcast only enqueues the worker.
        injectOnce(context, intent);
        GeofenceSendEventsWorker.enqueue(context);
    }

}
