/*
 * RxJava action for the scheduled-alerts screen. Variant 0 runs the activity's static completion
 * handler and any other number runs its static finally handler, each given the stored activity.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts;

import io.reactivex.rxjava3.functions.Action;

public final class ScheduledAlertsRunnable implements Action {
    public final int variant;
    public final ScheduledAlertsActivity activity;

    public ScheduledAlertsRunnable(ScheduledAlertsActivity scheduledAlertsActivity, int i) {
        this.variant = i;
        this.activity = scheduledAlertsActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.variant) {
            case 0:
                ScheduledAlertsActivity.onOperationComplete(this.activity);
                return;
            default:
                ScheduledAlertsActivity.onOperationFinally(this.activity);
                return;
        }
    }
}
