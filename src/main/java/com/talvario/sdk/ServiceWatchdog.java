package com.talvario.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talvario.sdk.util.Sp;

/**
 * Watches a requested service launch. If the service has not started when the watchdog fires,
 * the launch failure is flagged and the anomaly checker is run.
 */
class ServiceWatchdog {

    private static ServiceWatchdog instance;

    private final Context context;

    /**
     * set while a requested service launch has not yet started.
     */
    private boolean launchRequested = false;

    private final Handler handler;

    public static synchronized ServiceWatchdog getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceWatchdog(context);
        }
        return instance;
    }

    public ServiceWatchdog(Context context) {
        this.context = context.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
    }

    // ServiceManager has tried to launch the service
    public void startWatchdog() {
        // arm to watch for service start
        launchRequested = true;
        CLog.i(TAG, "onLaunchRequested");
        // Removing before posting keeps repeated launch requests to one pending check, timed from
        // the most recent request.
        handler.removeCallbacks(watchdogRunnable);
        handler.postDelayed(watchdogRunnable, 25000);
    }

    // CmtService has onStarted
    public void onServiceStarted() {
        if (launchRequested) {
            CLog.i(TAG, "onStarted");
            launchRequested = false;
        }
        handler.removeCallbacks(watchdogRunnable);
        // A successful start clears any launch failure flagged earlier, even one that was not set
        // by this watchdog.
        Sp.get(context).edit().remove(AnomalyChecker.appLaunchRequiredFlagKey).apply();
    }

    // CmtService has onStopSelf()
    public void onServiceStopped() {
        if (launchRequested) {
            CLog.i(TAG, "onStopSelf");
            launchRequested = false;
        }
        handler.removeCallbacks(watchdogRunnable);
    }

    private static final String TAG = "ServiceWatchdog";

    private final Runnable watchdogRunnable = new Runnable() {
        @Override
        public void run() {
            // The service can be running even though its start callback was not seen, so no
            // failure is flagged in that case.
            if (CmtService.isRunning()) {
                CLog.e(TAG, "Launch watchdog fired but service running");
            } else {
                CLog.w(TAG, "Launch Failed");
                // The flag persists until a later service start clears it.
                Sp.get(context).edit().putBoolean(AnomalyChecker.appLaunchRequiredFlagKey, true).apply();
                AnomalyChecker.get(context).checkNow(TAG);
            }
        }
    };


}
