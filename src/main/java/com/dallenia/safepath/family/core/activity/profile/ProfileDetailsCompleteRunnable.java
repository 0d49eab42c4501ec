/*
 * RxJava Action that calls the static lambda$onAlertPageChanged$26 on ProfileDetailsActivity with
 * the stored activity and int.
 */
package com.dallenia.safepath.family.core.activity.profile;

import io.reactivex.rxjava3.functions.Action;

public final class ProfileDetailsCompleteRunnable implements Action {
    /**
     * Stored as Object and cast on each run, so it must be a ProfileDetailsActivity. The
     * constructor takes the int first.
     */
    public final Object activity;
    public final int argument;

    public ProfileDetailsCompleteRunnable(int argument, Object activity) {
        this.activity = activity;
        this.argument = argument;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        ProfileDetailsActivity.lambda$onAlertPageChanged$26((ProfileDetailsActivity) this.activity, this.argument);
    }
}
