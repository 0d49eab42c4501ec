package com.google.firebase;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The app's keyboard helpers, and the base of the send-OTP screen's background work states
 * (SendOtpWork, ErrorEvent), which the shrinker gathered under this name.
 */
public abstract class b {

    /** Hides the soft keyboard from the view that has the focus in the activity, if any. */
    public static void z(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** Hides the soft keyboard that the view's window shows. */
    public static void A(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
