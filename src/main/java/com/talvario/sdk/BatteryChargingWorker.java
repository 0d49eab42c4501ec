/*
 * Runs every 30 minutes while the device is charging and, when the SDK is initialized, a user is
 * authenticated and CmtService is not running, tries to bring the background trip machinery back
 * up. The recovery steps are a throttled poke of BgTripReceiver, a Bluetooth scan restart tagged
 * BATTERY_CHARGING, a backstop service wakeup and a background event to the distraction monitor.
 * scheduleRecurring enqueues the worker as unique periodic work named by TAG with KEEP, so
 * repeated calls leave an existing schedule untouched.
 */
package com.talvario.sdk;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.talvario.sdk.internal.types.BtScanRestart;
import com.talvario.sdk.internal.types.EnqueuedWorkRequest;

import java.util.concurrent.TimeUnit;

public class BatteryChargingWorker extends Worker {

    private static final String TAG = "BatteryChargingWorker";

    public BatteryChargingWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    /**
     * Schedules the periodic worker unless it is already scheduled.
     *
     * @param context the app context
     * @return the enqueued request
     */
    public static EnqueuedWorkRequest scheduleRecurring(Context context) {
        CLog.i(TAG, "scheduleRecurring");
        PeriodicWorkRequest.Builder periodicWorkRequest = new PeriodicWorkRequest.Builder(BatteryChargingWorker.class, 30L, TimeUnit.MINUTES);
        // WorkRequest builder methods return the same builder, so backoffBuilder and
        // periodicWorkRequest are one object, and the constraints set on it reach the build below.
        PeriodicWorkRequest.Builder backoffBuilder = periodicWorkRequest.addTag(TAG).setBackoffCriteria(BackoffPolicy.LINEAR, 20L, TimeUnit.MINUTES);
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        // Requiring charging means WorkManager defers each 30-minute run until the device is
        // plugged in.
        constraintsBuilder.setRequiresCharging(true);
        Constraints constraints = constraintsBuilder.build();
        backoffBuilder.setConstraints(constraints);
        PeriodicWorkRequest built = periodicWorkRequest.build();
        // keep any existing work with the same unique name (first argument)
        Operation enqueue = WorkManagerImpl.getInstance(context).enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.KEEP, built);
        // When KEEP leaves an already scheduled request in place, this ID belongs to the newly
        // built request rather than to the work that stays queued.
        return new EnqueuedWorkRequest(built.getId(), enqueue);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        // The check comes before any SDK object is created, because the environment cannot be
        // built before initialization.
        if (!Sdk.isInitialized()) {
            Log.w(TAG, "SDK is not initialized");
            return ListenableWorker.Result.failure();
        }

        CLog.i(TAG, "doWork");
        try {
            CoreEnv env = new DefaultCoreEnv(getApplicationContext());

            if (env.getUserManager().isAuthenticated()) {
                CLog.v(TAG, "Checking services");
                ServiceManager serviceManager = ServiceManager.getInstance(env);

                DeviceStateCollector.getInstance(env).logState(TAG);
                // The recovery steps run only when CmtService is not already running; the poke
                // itself is further limited to one bootstrap per five minutes.
                if (CmtService.isRunning()) {
                    CLog.v(TAG, "CmtService already running");
                } else {
                    BgTripReceiver.poke(TAG, getApplicationContext());
                    BtScanBootstraper.get(getApplicationContext()).restartScan(BtScanRestart.BATTERY_CHARGING);

                    serviceManager.backstopServiceWakeup();
                    BtDistractionMonitor.getInstance(env).onBackgroundEvent();
                }
            } else {
                CLog.w(TAG, "User is not authenticated");
                // An unauthenticated user is not an error, so the run reports success.
                return ListenableWorker.Result.success();
            }
        } catch (Exception e) {
            // Any exception from the checks or recovery steps is logged and turns the run into a
            // failure.
            CLog.e(TAG, e.getMessage(), e);
            return ListenableWorker.Result.failure();
        }
        return ListenableWorker.Result.success();
    }

    @Override
    public void onStopped() {
        super.onStopped();
    }
}
