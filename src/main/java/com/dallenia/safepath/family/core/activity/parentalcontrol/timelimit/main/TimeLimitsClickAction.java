/*
 * Parameterless RxJava action for the time limits activity. Kind 0 hides the progress dialog, and
 * any other kind hides the toggle progress dialog.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main;

public final class TimeLimitsClickAction implements io.reactivex.rxjava3.functions.Action {

    public final int kind;
    public final TimeLimitsActivity activity;

    public TimeLimitsClickAction(TimeLimitsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TimeLimitsActivity activity = this.activity;
        switch (kind) {
            case 0:
                TimeLimitsActivity.hideProgressDialog(activity);
                break;
            default:
                TimeLimitsActivity.hideToggleProgressDialog(activity);
                break;
        }
    }
}
