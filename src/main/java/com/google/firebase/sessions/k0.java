package com.google.firebase.sessions;

import android.app.Application;
import android.view.View;

import com.dallenia.safepath.family.core.component.SnackbarHelper;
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
        new SnackbarHelper(application, message, Snackbar.LENGTH_LONG, View.NO_ID).show();
    }
}
