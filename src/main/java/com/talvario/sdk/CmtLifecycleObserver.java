package com.talvario.sdk;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer that reports the app entering and leaving the foreground.
 */
public class CmtLifecycleObserver implements DefaultLifecycleObserver {
    private final AppAnalyticsManager analytics;

    /**
     * Each observer creates its own AppAnalyticsManager from the given context.
     */
    public CmtLifecycleObserver(Context ctx) {
        analytics = new AppAnalyticsManager(ctx);
    }

    @Override
    /**
     * Fires when the owner is created
     */
    public void onCreate(LifecycleOwner owner) {
        CLog.i("CmtLifecycleListener",
                "Created lifecycle observer");
    }

    @Override
    /**
     * Fires when the owner is destroyed
     */
    public void onDestroy(LifecycleOwner owner) {
        CLog.v("CmtLifecycleListener", "Lifecycle onDestroy");
    }

    @Override
    /**
     * Fires any time the app loses the foreground
     */
    public void onPause(LifecycleOwner owner) {
        CLog.v("CmtLifecycleListener", "Lifecycle onPause");
    }

    @Override
    /**
     * Fires any time the app is in the foreground
     */
    public void onResume(LifecycleOwner owner) {
        CLog.v("CmtLifecycleListener", "Lifecycle onResume");
    }

    @Override
    /**
     * Fires every time the app becomes visible
     */
    public void onStart(LifecycleOwner owner) {
        CLog.v("CmtLifecycleListener", "Lifecycle onStart");
        // Unlike CmtActivityLifecycleCallbacks, this reports on every onStart, with no activity
        // counting or configuration-change filtering.
        analytics.logAppDidEnterForeground();
    }

    @Override
    /**
     * Fires every time the app is no longer visible
     */
    public void onStop(LifecycleOwner owner) {
        CLog.v("CmtLifecycleListener", "Lifecycle onStop");
        // Paired with onStart; every stop of the owner is reported as leaving the foreground.
        analytics.logAppDidExitForeground();
    }
}
