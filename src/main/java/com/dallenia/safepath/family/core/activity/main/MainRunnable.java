/*
 * RxJava Action that runs one of five MainActivity steps picked by index. Index 0 passes the
 * activity to rerouteAndRecreate, 1 and 2 call static helpers, 3 hides the progress dialog, and
 * any other value opens check-in.
 */
package com.dallenia.safepath.family.core.activity.main;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Action;

public final class MainRunnable implements Action {
    public final int index;
    public final MainActivity activity;

    public MainRunnable(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                MainActivity.rerouteAndRecreate(this.activity);
                return;
            case 1:
                MainActivity.logSentStatus();
                return;
            case 2:
                MainActivity.clearReroutingFlag();
                return;
            case 3:
                // Cases that call instance methods null-check the activity first.
                NullChecks.checkParameter(this.activity, "this$0");
                this.activity.showProgressDialog(false);
                return;
            // Negative indexes and any above 3 also end up here.
            default:
                NullChecks.checkParameter(this.activity, "this$0");
                this.activity.navigateToCheckInActivity();
                return;
        }
    }
}
