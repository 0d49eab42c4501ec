/*
 * Runs an OffTimesActivity step as an RxJava Action: mode 0 dismisses the progress dialog and any
 * other mode reloads the off times.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime;

public final class OffTimesAction implements io.reactivex.rxjava3.functions.Action {
    public final int mode;
    public final OffTimesActivity activity;

    public OffTimesAction(OffTimesActivity offTimesActivity, int i) {
        this.mode = i;
        this.activity = offTimesActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // The action takes no input, so the mode alone picks the step, and any nonzero value
        // reloads.
        switch (this.mode) {
            case 0:
                OffTimesActivity.dismissProgressDialog(this.activity);
                return;
            default:
                OffTimesActivity.reloadOffTimes(this.activity);
                return;
        }
    }
}
