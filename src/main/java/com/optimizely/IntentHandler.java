/*
 * Dispatches intents delivered to the IO service by their action string. Flush actions ask the
 * events, time-series events or log manager to flush. Store actions hand one string extra to the
 * shared data store. The schedule action registers three repeating alarms, each firing a service
 * PendingIntent that carries one of the flush intents, so the flushes later come back through
 * handleIntent. All collaborators come from the OptimizelyIo given to the constructor, which also
 * receives the verbose log lines, and shutdown closes its data store.
 */
package com.optimizely;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.optimizely.LogAndEvent.OptimizelyDataStore;
import com.optimizely.LogAndEvent.OptimizelyEventsManager;
import com.optimizely.LogAndEvent.OptimizelyLogManager;
import com.optimizely.LogAndEvent.OptimizelyTimeSeriesEventsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Intent handling portion of {@link com.optimizely.OptlyIoService}.
 */
public class IntentHandler {

    @NonNull Context context;
    @NonNull OptimizelyIo optimizelyIo;
    @NonNull AlarmManager alarmManager;

    public IntentHandler(@NonNull Context context, @NonNull OptimizelyIo optimizelyIo, @NonNull AlarmManager alarmManager) {
        this.context      = context;
        this.optimizelyIo = optimizelyIo;
        this.alarmManager = alarmManager;
    }

    /**
     * Switching on a String uses equals, so a null action throws NullPointerException after the
     * log line. An action that matches no case is only logged.
     */
    public void handleIntent(Intent intent) {
        final String action = intent.getAction();
        optimizelyIo.verboseLog(false, "Optimizely Logging", "Handling intent with action: %s", action);

        switch (action) {
            case "com.optimizely.io.action.FLUSH_TS_EVENTS":
                flushTimeSeriesEvents(optimizelyIo.getOptimizelyTimeSeriesEventManager());
                break;
            case "com.optimizely.io.action.FLUSH_EVENTS":
                flushEventsNow(optimizelyIo.getOptimizelyEventsManager());
                break;
            case "com.optimizely.io.action.FLUSH_LOGS":
                flushLogs(optimizelyIo.getLogManager());
                break;
            case "com.optimizely.io.action.STORE_EVENT":
                // When the extra is absent, getStringExtra returns null and that null is passed on
                // to the store method.
                final String event = intent.getStringExtra("com.optimizely.io.extra.EVENT");
                storeEvent(optimizelyIo.getDataStore(), event);
                break;
            case "com.optimizely.io.action.STORE_TS_EVENT":
                final String eventTs = intent.getStringExtra("com.optimizely.io.extra.TS_EVENT");
                storeTimeSeriesEvent(optimizelyIo.getDataStore(), eventTs);
                break;
            case "com.optimizely.io.action.STORE_LOG":
                final String logLine = intent.getStringExtra("com.optimizely.io.extra.LOG");
                storeLog(optimizelyIo.getDataStore(), logLine);
                break;
            case "com.optimizely.io.action.SCHEDULE":
                // Schedule repeating flushes of events, time series events and logs.
                List<Pair<Integer, Intent>> pendingFlushIntents = new ArrayList<>();
                // The first value of each pair becomes the PendingIntent request code; using 1, 2
                // and 3 keeps the three alarms from matching and replacing one another.
                pendingFlushIntents.add(new Pair<>(1, OptlyIoService.getFlushEventsIntent(context)));
                pendingFlushIntents.add(new Pair<>(2, OptlyIoService.getFlushTsEventsIntent(context)));
                pendingFlushIntents.add(new Pair<>(3, OptlyIoService.getFlushLogsIntent(context)));

                scheduleFlushAlarms(pendingFlushIntents, alarmManager, context);
                break;
        }
    }

    void scheduleFlushAlarms(@NonNull List<Pair<Integer, Intent>> pendingFlushIntents, @NonNull AlarmManager alarmManager, @NonNull Context context) {
        for (Pair<Integer, Intent> item : pendingFlushIntents) {
            // 86,400,000 ms is 24 × 60 × 60 × 1000, so each flush repeats roughly once a day.
            long timeInterval = 86400000L;
            scheduleRepeating(context, alarmManager, timeInterval, item.second, item.first);
        }
    }

    /**
     * Re-running SCHEDULE with the same request code and intent updates the existing PendingIntent
     * through FLAG_UPDATE_CURRENT, and AlarmManager replaces an alarm whose PendingIntent matches,
     * so repeated scheduling does not stack alarms.
     */
    private void scheduleRepeating(@NonNull Context context, @NonNull AlarmManager alarmManager, long timeInterval, @NonNull Intent pendingIntent, int requestCode) {
        // release candidate builds flush every minute
        if ("1.7.0".contains("rc")) {
            // The check reads a literal version string; when it holds no rc marker, the daily
            // interval passed in is used unchanged.
            timeInterval = 60 * 1000;
        }
        final int alarmType = AlarmManager.ELAPSED_REALTIME_WAKEUP;
        final int identifier = requestCode;
        final int flag = PendingIntent.FLAG_UPDATE_CURRENT;

        // Elapsed-realtime alarms use the clock counted from boot, first fire one interval from now
        // and wake the device; inexact repeating lets the system batch them.
        alarmManager.setInexactRepeating(
                alarmType,
                SystemClock.elapsedRealtime() + timeInterval,
                timeInterval,
                PendingIntent.getService(context, identifier, pendingIntent, flag)
        );
    }

    /**
     * Each flush method only delegates to the manager it is given; handleIntent supplies that
     * manager from optimizelyIo.
     */
    void flushEventsNow(@NonNull OptimizelyEventsManager optimizelyEventsManager) {
        optimizelyEventsManager.flushEvents();
    }

    void flushLogs(@NonNull OptimizelyLogManager logManager) {
        logManager.flushLogs();
    }

    void flushTimeSeriesEvents(@NonNull OptimizelyTimeSeriesEventsManager tsEventsManager) {
        tsEventsManager.flushEvents();
    }

    /**
     * The id returned by the data store is logged only when positive; a zero or negative id
     * produces no log line and no other action.
     */
    void storeEvent(@NonNull OptimizelyDataStore dataStore, @NonNull String event) {
        long id = dataStore.storeEvent(event);
        if (id > 0)
            optimizelyIo.verboseLog(OptlyIoService.class.getSimpleName(), "Stored event with id %d", id);
    }

    void storeTimeSeriesEvent(@NonNull OptimizelyDataStore dataStore, @NonNull String  eventTs) {
        long id = dataStore.storeTimeSeriesEvent(eventTs);
        if (id > 0)
            optimizelyIo.verboseLog(OptlyIoService.class.getSimpleName(), "Stored ts event with id %d", id);
    }

    void storeLog(@NonNull OptimizelyDataStore dataStore, @NonNull String logLine) {
        long id = dataStore.storeLog(logLine);
        if (id > 0)
            optimizelyIo.verboseLog(OptlyIoService.class.getSimpleName(), "Stored log with id %d", id);
    }

    /**
     * Shuts down the data store obtained from optimizelyIo, the same store that the three store
     * methods write to.
     */
    void shutdown() {
        optimizelyIo.getDataStore().shutdown();
    }
}
