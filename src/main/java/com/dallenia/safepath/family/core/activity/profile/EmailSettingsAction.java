/*
 * RxJava Action that, when run, calls one of two static EmailSettingsActivity callbacks with the
 * activity captured at construction; the kind passed in picks which callback runs.
 */
package com.dallenia.safepath.family.core.activity.profile;

import io.reactivex.rxjava3.functions.Action;

public final class EmailSettingsAction implements Action {
    public final int kind;
    public final EmailSettingsActivity activity;

    public EmailSettingsAction(EmailSettingsActivity emailSettingsActivity, int kind) {
        this.kind = kind;
        this.activity = emailSettingsActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        EmailSettingsActivity emailSettingsActivity = this.activity;
        // Only kind 0 selects the weekly callback; every other kind, not just 1, falls through to
        // dismissDailyProgress.
        switch (kind) {
            case 0:
                EmailSettingsActivity.onWeeklyProgressDismissed(emailSettingsActivity);
                return;
            default:
                EmailSettingsActivity.dismissDailyProgress(emailSettingsActivity);
                return;
        }
    }
}
