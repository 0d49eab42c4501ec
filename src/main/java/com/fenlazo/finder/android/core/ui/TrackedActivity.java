/*
 * Base activity that turns off transition animations on create and pause and logs each resumed
 * activity's class name to the crash-reporting wrapper. It hands out one lazily created Analytics
 * object per activity. overridePendingTransition is looked up once by reflection in the static
 * block; if that fails, the static helper does nothing.
 */
package com.fenlazo.finder.android.core.ui;

import android.app.Activity;
import android.os.Bundle;

import com.fenlazo.finder.android.core.util.CrashlyticsLoggingWrapper;
import com.fenlazo.gavfour.android.analytics.Analytics;
import com.fenlazo.gavfour.android.analytics.TrackedAppCompatActivity;

import java.lang.reflect.Method;

public abstract class TrackedActivity extends TrackedAppCompatActivity {
    public static final int NO_ANIMATION = 0;
    private static Method overridePendingTransitionMethod;
    private Analytics analytics;

    static {
        try {
            overridePendingTransitionMethod = Activity.class.getMethod("overridePendingTransition", new Class[]{Integer.TYPE, Integer.TYPE});
        } catch (NoSuchMethodException e) {
            overridePendingTransitionMethod = null;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing 0 for both enter and exit animations turns the transition animation off.
        TrackedActivity.overridePendingTransition(this, NO_ANIMATION, NO_ANIMATION);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CrashlyticsLoggingWrapper.logActivity(this.getClass().getSimpleName());
    }

    @Override
    public Analytics getAnalytics() {
        // Created on first use and reused afterwards.
        if (this.analytics == null) {
            this.analytics = new Analytics(this);
        }
        return this.analytics;
    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackedActivity.overridePendingTransition(this, NO_ANIMATION, NO_ANIMATION);
    }

    /**
     * Call version compatible override pending transition method
     */
    public static void overridePendingTransition(Activity activity, int enterAnim, int exitAnim) {
        if (overridePendingTransitionMethod != null) {
            try {
                overridePendingTransitionMethod.invoke(activity, enterAnim, exitAnim);
            } catch (Exception e) {
                System.out.println("No method found with this name...");
            }
        }
    }
}
