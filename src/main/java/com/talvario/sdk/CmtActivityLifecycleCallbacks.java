/*
 * Counts activities between onActivityStarted and onActivityStopped to report foreground
 * transitions. The first start while none are running reports entering the foreground, and
 * stopping the last one reports leaving it. A stop caused by a configuration change skips the exit
 * report and sets a flag that also skips the enter report for the recreated activity.
 */
package com.talvario.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Locale;

/**
 * Tracks started activities to report the app entering and leaving the foreground.
 */
public class CmtActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private final AppAnalyticsManager analytics;
    /**
     * Activities started but not yet stopped; never goes below zero.
     */
    private int runningActivities = 0;
    /**
     * Written on every stop and read on the next start.
     */
    private boolean changingConfigs = false;

    public CmtActivityLifecycleCallbacks(AppAnalyticsManager analytics) {
        this.analytics = analytics;
        CLog.i(CmtActivityLifecycleCallbacks.class.getSimpleName(), "Created " + CmtActivityLifecycleCallbacks.class.getSimpleName());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        CLog.v(CmtActivityLifecycleCallbacks.class.getSimpleName(), String.format("Activity %s created", activity.getClass().getCanonicalName()));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        CLog.v(CmtActivityLifecycleCallbacks.class.getSimpleName(), String.format("Activity %s destroyed", activity.getClass().getCanonicalName()));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        CLog.v(CmtActivityLifecycleCallbacks.class.getSimpleName(), String.format("Activity %s paused", activity.getClass().getCanonicalName()));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        CLog.v(CmtActivityLifecycleCallbacks.class.getSimpleName(), String.format("Activity %s resumed", activity.getClass().getCanonicalName()));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        CLog.v(CmtActivityLifecycleCallbacks.class.getSimpleName(), String.format(Locale.US, "Activity %s created, %d activities already running, changing configs = %b",
                activity.getClass().getCanonicalName(), runningActivities, changingConfigs));
        // Example, rotating the only activity: its stop sees changingConfigs true, skips the exit
        // report and drops the count from 1 to 0; the recreated activity's start sees 0 with the
        // flag still true, so there is no enter report and the count goes from 0 to 1.
        if (runningActivities == 0 && !changingConfigs) {
            analytics.logAppDidEnterForeground();
        }
        runningActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        changingConfigs = activity.isChangingConfigurations();
        String identifier = "unknown";
        if (activity.getClass().getCanonicalName() != null) {
            identifier = activity.getClass().getCanonicalName();
        }
        CLog.v(CmtActivityLifecycleCallbacks.class.getSimpleName(),
                String.format(Locale.US, "Activity %s stopped, %d activities already running, changing configs = %b",
                        identifier, runningActivities, changingConfigs));
        // Exit is reported only when this stop takes the count from 1 to 0.
        if (runningActivities == 1 && !changingConfigs) {
            analytics.logAppDidExitForeground();
        } else if (runningActivities < 1) {
            CLog.i(CmtActivityLifecycleCallbacks.class.getSimpleName(),
                    String.format(Locale.US, "onActivityStopped called for activity %s even though current number of running activities is zero", identifier));
            return;
        }
        runningActivities--;
    }

}
