package com.dallenia.safepath.family.core.component;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * A message for the next screen: show() waits for the next screen to resume and shows the text
 * there as a snackbar for durationMs, above the view with anchorViewId when that screen has one,
 * so that the message outlives the screen that finishes after posting it.
 */
public final class SnackbarHelper {
    public final Application application;
    public final String message;
    public final int durationMs;
    public final int anchorViewId;

    public SnackbarHelper(Application application, String message, int durationMs, int anchorViewId) {
        this.application = application;
        this.message = message;
        this.durationMs = durationMs;
        this.anchorViewId = anchorViewId;
    }

    public void show() {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Only the first screen to resume shows it; the callback goes away at once.
                application.unregisterActivityLifecycleCallbacks(this);
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, durationMs);
                View anchor = activity.findViewById(anchorViewId);
                if (anchor != null) {
                    snackbar.setAnchorView(anchor);
                }
                snackbar.show();
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
