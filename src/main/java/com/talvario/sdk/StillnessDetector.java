package com.talvario.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.talvario.sdk.cms.types.DetectedActivityType;
import com.talvario.sdk.cms.types.UserActivityTransition;
import com.talvario.sdk.cms.types.UserActivityTransitionType;

import java.util.concurrent.TimeUnit;

/**
 * Tells whether the phone has lain still. Every sign of use or movement (a trigger) makes it not
 * still and schedules an idle check (PhoneIsIdleWorker); the check marks it still once no trigger
 * came for IDLE_MS, else it is retried. Entering the STILL activity shortens the wait for the
 * first check.
 */
public class StillnessDetector {
    private static final String TAG = "StillnessDetector";
    static final String WORK_NAME = "PhoneIsIdleWorker";
    /** How long no trigger may come before the phone counts as still. */
    static final long IDLE_MS = TimeUnit.MINUTES.toMillis(10);
    /** When the first idle check runs after a trigger, and after the user entered STILL. */
    static final long CHECK_DELAY_MS = TimeUnit.MINUTES.toMillis(15);
    static final long CHECK_DELAY_AFTER_STILL_MS = IDLE_MS;

    /**
     * What showed that the phone is in use or moving.
     */
    public enum Trigger {
        SERVICE_LAUNCH,
        APP_FG,
        USER_ACTIVITY,
        SCREEN_ON,
        SCREEN_OFF,
        USER_PRESENT,
        GEOFENCE,
        BLUETOOTH,
        LOCATION_PROVIDER,
        POWER,
        NETWORK,
        BT_AUTO,
        TAG_DISCONNECT
    }

    private static StillnessDetector instance;

    private final Context appContext;
    private boolean still;
    private long lastNotStillElapsed;
    private Trigger lastTrigger;
    private boolean idleCheckPending;
    private boolean enteredStill;

    StillnessDetector(@NonNull Context appContext) {
        this.appContext = appContext;
        this.lastNotStillElapsed = Clock.elapsedRealtime();
    }

    @NonNull
    public static synchronized StillnessDetector get(@NonNull Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance = new StillnessDetector(app);
        }
        return instance;
    }

    public synchronized boolean isStill() {
        return still;
    }

    public void setNotStill(@NonNull Trigger trigger) {
        boolean wasStill;
        synchronized (this) {
            wasStill = still;
            still = false;
            lastTrigger = trigger;
            lastNotStillElapsed = Clock.elapsedRealtime();
        }
        if (wasStill) {
            CLog.i(TAG, "not still: " + trigger);
        }
        scheduleIdleCheck();
    }

    /**
     * Marks the phone still if no trigger came for IDLE_MS; isStill() tells whether it did.
     */
    public synchronized void setStill() {
        long idle = Clock.elapsedRealtime() - lastNotStillElapsed;
        if (idle >= IDLE_MS) {
            if (!still) {
                CLog.i(TAG, "still after " + idle + "ms, last trigger " + lastTrigger);
            }
            still = true;
        } else {
            CLog.v(TAG, "not yet still, idle " + idle + "ms");
        }
    }

    public synchronized void setIdleCheckPending(boolean pending) {
        idleCheckPending = pending;
    }

    /**
     * Notes whether the user entered the STILL activity, which shortens the wait for the next
     * idle check.
     */
    public synchronized void onUserActivityTransition(@NonNull UserActivityTransition transition) {
        if (transition.activityType == DetectedActivityType.STILL) {
            enteredStill = transition.transitionType == UserActivityTransitionType.ENTER;
        }
    }

    private void scheduleIdleCheck() {
        long delay;
        synchronized (this) {
            if (idleCheckPending) {
                return;
            }
            idleCheckPending = true;
            delay = enteredStill ? CHECK_DELAY_AFTER_STILL_MS : CHECK_DELAY_MS;
        }
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PhoneIsIdleWorker.class)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, IDLE_MS, TimeUnit.MILLISECONDS)
                .build();
        WorkManager.getInstance(appContext).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request);
        CLog.v(TAG, "idle check in " + delay + "ms");
    }
}
