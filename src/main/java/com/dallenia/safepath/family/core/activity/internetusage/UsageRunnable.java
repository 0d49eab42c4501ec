/*
 * An RxJava Action bound to one InternetUsageActivity. When run, it calls one static activity
 * helper chosen by kind: 0 calls hideUpdateProgress, 1 calls hideQueryProgress, 2 calls
 * hidePatchProgress, and any other kind calls refreshAllCategoriesOnline.
 */
package com.dallenia.safepath.family.core.activity.internetusage;

public final class UsageRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final InternetUsageActivity activity;

    public UsageRunnable(InternetUsageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int kind = this.kind;
        InternetUsageActivity internetUsageActivity = this.activity;
        // The default branch does not hide progress; any kind outside 0 to 2, including negative
        // values, reaches refreshAllCategoriesOnline.
        switch (kind) {
            case 0:
                InternetUsageActivity.hideUpdateProgress(internetUsageActivity);
                return;
            case 1:
                InternetUsageActivity.hideQueryProgress(internetUsageActivity);
                return;
            case 2:
                InternetUsageActivity.hidePatchProgress(internetUsageActivity);
                return;
            default:
                InternetUsageActivity.refreshAllCategoriesOnline(internetUsageActivity);
                return;
        }
    }
}
