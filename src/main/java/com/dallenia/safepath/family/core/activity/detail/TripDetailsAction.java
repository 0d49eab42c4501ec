/*
 * Wraps a TripDetailsActivity as an RxJava Action. When run, it calls one of two static activity
 * methods chosen by kind: 0 dismisses the progress dialog, and any other value hides it.
 */
package com.dallenia.safepath.family.core.activity.detail;

import io.reactivex.rxjava3.functions.Action;

public final class TripDetailsAction implements Action {
    /** Selects which action this instance runs. */
    public final int kind;
    public final TripDetailsActivity activity;

    public TripDetailsAction(TripDetailsActivity tripDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = tripDetailsActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TripDetailsActivity tripDetailsActivity = this.activity;
        // Only 0 is tested, so kind 1 or 3 both call hideProgressDialog.
        switch (kind) {
            case 0:
                TripDetailsActivity.dismissProgressDialog(tripDetailsActivity);
                return;
            default:
                TripDetailsActivity.hideProgressDialog(tripDetailsActivity);
                return;
        }
    }
}
