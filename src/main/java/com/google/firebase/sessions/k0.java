package com.google.firebase.sessions;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.material.snackbar.Snackbar;

/**
 * The app's message for the next screen, which the shrinker moved into this package: the text
 * shows as a snackbar on the screen that comes up next, so that it outlives the screen that
 * finishes when it posts it.
 */
public final class k0 {

    private k0() {
    }

    /** Shows the message on the next screen that the user sees (the next one to resume), once. */
    public static void g(Application application, String message) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Only the first screen to resume gets it; the callback goes away at once.
                application.unregisterActivityLifecycleCallbacks(this);
                Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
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
