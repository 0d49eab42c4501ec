package com.talvario.sdk;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.a;
import androidx.work.f;
import androidx.work.h;
import androidx.work.h0;
import androidx.work.j0;
import androidx.work.k0;
import androidx.work.m;
import androidx.work.q0;
import androidx.work.u;
import androidx.work.x;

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
        // Runs every 30 minutes, tagged with the class name so the tag and the unique work name
        // match.
        q0 periodicWorkRequest = new j0(BatteryChargingWorker.class, 30L, TimeUnit.MINUTES);
        // A failed run is retried with linear backoff, starting at 20 minutes and growing by 20
        // minutes each retry.
        q0 backoffBuilder = (j0) ((j0) periodicWorkRequest.a(TAG)).e(a.LINEAR, 20L, TimeUnit.MINUTES);
        f constraintsBuilder = new f();
        // Sets the one boolean constraint flag before the constraints are built; the flag must be
        // set first or the built constraints do not carry it.
        constraintsBuilder.a = true;
        h constraints = constraintsBuilder.a();
        backoffBuilder.c.j = constraints;
        k0 built = (k0) periodicWorkRequest.b();
        // keep any existing work with the same unique name (first argument)
        h0 enqueue = androidx.work.impl.h0.e(context).d(TAG, m.KEEP, built);
        return new EnqueuedWorkRequest(built.a, enqueue);
    }

    @NonNull
    @Override
    public x doWork() {
        // With the SDK uninitialized the run is reported as a failure rather than a retry, so
        // backoff does not apply.
        if (!Sdk.isInitialized()) {
            Log.w(TAG, "SDK is not initialized");
            return new u();
        }

        CLog.i(TAG, "doWork");
        try {
            CoreEnv env = new DefaultCoreEnv(getApplicationContext());

            if (env.getUserManager().isAuthenticated()) {
                CLog.v(TAG, "Checking services");
                ServiceManager serviceManager = ServiceManager.getInstance(env);

                DeviceStateCollector.getInstance(env).logState(TAG);
                // Components are restarted only when CmtService is not running; a running service
                // needs nothing from this run.
                if (CmtService.isRunning()) {
                    CLog.v(TAG, "CmtService already running");
                } else {
                    // poke skips the bootstrap if one ran within the last five minutes, so
                    // frequent runs do not repeat it.
                    BgTripReceiver.poke(TAG, getApplicationContext());
                    BtScanBootstraper.get(getApplicationContext()).restartScan(BtScanRestart.BATTERY_CHARGING);

                    serviceManager.backstopServiceWakeup();
                    BtDistractionMonitor.getInstance(env).onBackgroundEvent();
                }
            } else {
                CLog.w(TAG, "User is not authenticated");
                return x.a();
            }
        } catch (Exception e) {
            CLog.e(TAG, e.getMessage(), e);
            return new u();
        }
        return x.a();
    }

    @Override
    public void onStopped() {
        super.onStopped();
    }
}
