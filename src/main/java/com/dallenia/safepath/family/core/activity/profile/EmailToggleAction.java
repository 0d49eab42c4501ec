/*
 * RxJava Action holding a boolean and the activity; when run, it hands the boolean to the
 * activity's weekly alert logging callback for kind 0, or to the daily one for any other kind.
 */
package com.dallenia.safepath.family.core.activity.profile;

import io.reactivex.rxjava3.functions.Action;

public final class EmailToggleAction implements Action {
    public final int kind;
    public final boolean flag;
    public final EmailSettingsActivity activity;

    public EmailToggleAction(boolean flag, EmailSettingsActivity emailSettingsActivity, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.activity = emailSettingsActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        EmailSettingsActivity emailSettingsActivity = this.activity;
        // The flag is fixed at construction, so the logged value is the one captured when the
        // action was built.
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                EmailSettingsActivity.logWeeklyAlertChange(flag, emailSettingsActivity);
                return;
            default:
                EmailSettingsActivity.logDailyAlertChange(flag, emailSettingsActivity);
                return;
        }
    }
}
