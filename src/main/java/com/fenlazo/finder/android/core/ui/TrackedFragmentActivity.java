/*
 * Fragment-activity base that turns off transition animations when created and paused and gives
 * each instance one lazily built Analytics object. The overridePendingTransition method is
 * resolved once by reflection in the static block. When it cannot be found, the static helper does
 * nothing; when the call fails, the error is printed and swallowed.
 */
package com.fenlazo.finder.android.core.ui;

import android.app.Activity;
import android.os.Bundle;

import com.fenlazo.gavfour.android.analytics.Analytics;

import java.lang.reflect.Method;

public abstract class TrackedFragmentActivity extends com.fenlazo.gavfour.android.analytics.TrackedFragmentActivity {
    public static final int NO_ANIMATION = 0;
    private static Method overridePendingTransitionMethod;
    private Analytics analytics;

    static {
        try {
            overridePendingTransitionMethod = Activity.class.getMethod("overridePendingTransition",
                    new Class[]{Integer.TYPE, Integer.TYPE});
        } catch (NoSuchMethodException e) {
            overridePendingTransitionMethod = null;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero for both animations means no enter or exit animation.
        TrackedFragmentActivity.overridePendingTransition(this, NO_ANIMATION, NO_ANIMATION);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackedFragmentActivity.overridePendingTransition(this, NO_ANIMATION, NO_ANIMATION);
    }

    @Override
    public Analytics getAnalytics() {
        if (this.analytics == null) {
            this.analytics = new Analytics(this);
        }
        return this.analytics;
    }

    @Override
    protected void onResume(){
        super.onResume();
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
