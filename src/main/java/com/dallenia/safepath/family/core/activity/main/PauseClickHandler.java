/*
 * Handles the result of a check for managed devices before the internet is paused, for the clicked
 * view passed in at construction. Kind 0 receives the Boolean result, and any other kind receives
 * the error.
 */
package com.dallenia.safepath.family.core.activity.main;

import android.view.View;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class PauseClickHandler implements Consumer {

    public final int kind;

    public final MainActivity activity;

    public final View view;
    public PauseClickHandler(MainActivity activity, View view, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
    }

    public final void accept(Object value) {
        int kind = this.kind;
        View view = this.view;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                // True starts the pause flow with managed devices; false tells the activity that
                // there are none.
                boolean hasManagedDevices = (Boolean) value;
                if (hasManagedDevices) {
                    activity.onPauseInternetWithManagedDevices(view);
                } else {
                    activity.onNoManagedDevices(view);
                }
                break;
            default:
                // A failed check is logged as a warning and then treated like having no managed
                // devices.
                Throwable throwable = (Throwable) value;
                NullChecks.checkNotNullParameter(throwable, "throwable");
                timber.log.Timber.w(throwable);
                activity.onNoManagedDevices(view);
        }

    }
}
