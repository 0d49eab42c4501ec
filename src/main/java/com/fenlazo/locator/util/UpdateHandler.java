package com.fenlazo.locator.util;

import android.content.Context;

/**
 * Handles the result of the check for an app update: the app's callback decides whether the app
 * may go on.
 */
public class UpdateHandler {
    public final Context context;
    public Callback callback;

    public UpdateHandler(Context context) {
        this.context = context;
    }

    public UpdateHandler setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /** Hands an update result to the callback; with none set the app goes on. */
    public boolean onUpdateResult(int forced, int updateNotification) {
        return callback == null || callback.onUpdateResult(forced, updateNotification);
    }

    /** Decides on an update result whether the app may go on. */
    public interface Callback {
        boolean onUpdateResult(int forced, int updateNotification);
    }
}
