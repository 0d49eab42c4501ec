/*
 * Hands trip-detection intents to the BgTripDetector queue, each wrapped in a DurationLogTask that
 * logs how long it takes. onReceive forwards a received intent only when the SDK is initialized
 * and the flag from getFlagEight is set. bootstrap always enqueues a bootstrap action, while poke
 * calls it only if no bootstrap happened in the last five minutes. The two share
 * lastBootstrapUptime under the class monitor.
 */
package com.talvario.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public class BgTripReceiver extends BroadcastReceiver {
    private static final String TAG = "BgTripReceiver";

    private BgTripDetector bgTripDispatcher;
    private FeatureToggles bgTripGate;

    public BgTripReceiver(@NonNull BgTripDetector bgTripDispatcher, @NonNull FeatureToggles bgTripGate) {
        this.bgTripDispatcher = bgTripDispatcher;
        this.bgTripGate = bgTripGate;
    }

    /**
     * Used by framework.
     */
    public BgTripReceiver() {
    }

    /**
     * Injected dependencies are kept as given; an instance the framework built through the no-arg
     * constructor fills them from the singletons on its first receive.
     */
    private void ensureDependencies(@NonNull Context context) {
        if (bgTripDispatcher == null) {
            bgTripDispatcher = BgTripDetector.getInstance(context);
        }
        if (bgTripGate == null) {
            bgTripGate = FeatureToggles.getInstance(context);
        }
    }

    /**
     * Uptime in milliseconds of the last bootstrap, 0 when none has happened since the process
     * started; it is guarded by the class monitor.
     */
    private static long lastBootstrapUptime;

    /**
     * This method bootstraps the cmt sdk components right away.
     *
     * @param trigger Why we poke the engine
     * @param context the app context
     */
    public static void bootstrap(@NonNull String trigger, @NonNull Context context) {
        // The time is recorded before enqueueing, so a poke racing with this call sees the
        // bootstrap and skips.
        synchronized (BgTripReceiver.class) {
            lastBootstrapUptime = SystemClock.uptimeMillis();
        }


        SequencedTask task = new DurationLogTask("BgTripReceiver-bootstrap", trigger);
        BgTripDetector.getInstance(context).enqueue(new Intent("com.talvario.bgtripdetector.action.ACTION_BOOTSTRAP"), task);
        CLog.d(TAG, "bootstrap, trigger=" + trigger);
    }


    /**
     * This method bootstraps the cmt sdk components unless that was already done within the last five minutes.
     *
     * @param trigger Why we poke the engine
     * @param context the app context
     */
    public static void poke(@NonNull String trigger, @NonNull Context context) {
        boolean doBootstrap = false;
        synchronized (BgTripReceiver.class) {
            long now = SystemClock.uptimeMillis();
            // Example: last bootstrap at uptime 1,000,000 ms; a poke at 1,250,000 ms sees a gap of
            // 250,000 ≤ 300,000 and is skipped, and a poke at 1,301,000 ms bootstraps.
            if (lastBootstrapUptime != 0
                    && (now - lastBootstrapUptime) <= TimeUnit.MINUTES.toMillis(5)) {
                CLog.v(TAG, "Skipping poke, trigger=" + trigger);
            } else {

                CLog.i(TAG, "poke->bootstrap, trigger=" + trigger);
                // The time is claimed inside the lock, so of two concurrent pokes only one
                // bootstraps; bootstrap then overwrites it with a slightly later uptime.
                lastBootstrapUptime = now;
                doBootstrap = true;
            }
        }
        if (doBootstrap) {
            bootstrap(trigger, context);
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Sdk.isInitialized()) {
            Log.w(TAG, "SDK is not initialized");
            return;
        }

        // ensure dependencies
        ensureDependencies(context.getApplicationContext());
        String action = intent.getAction();

        // With the flag off, every received intent is dropped before reaching the detector.
        if (!bgTripGate.getFlagEight()) {
            CLog.d(TAG, "onReceive: dropping " + action);
            return;
        }

        SequencedTask task = new DurationLogTask("BgTripReceiver-onReceive", action);
        bgTripDispatcher.enqueue(intent, task);
        CLog.d(TAG, "start id=" + task.sequence + " " + action.replace("com.talvario.bgtripdetector.", ""));
    }
}
