/*
 * An RxJava Action bound to one InternetHistoryActivity. Kind 0 calls the activity's static
 * continueLoading, and any other kind calls hideProgress, each with the stored activity.
 */
package com.dallenia.safepath.family.core.activity.internethistory;

public final class InternetHistoryRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final InternetHistoryActivity activity;

    public InternetHistoryRunnable(InternetHistoryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int kind = this.kind;
        InternetHistoryActivity internetHistoryActivity = this.activity;
        // Only 0 is matched, so every other kind, including negative values, reaches hideProgress.
        switch (kind) {
            case 0:
                InternetHistoryActivity.continueLoading(internetHistoryActivity);
                return;
            default:
                InternetHistoryActivity.hideProgress(internetHistoryActivity);
                return;
        }
    }
}
