/*
 * Switch-change listener for the email settings rows; its kind, fixed at construction, decides
 * what a toggle does. Kinds 0 and 1 pass the row and new state to the activity's weekly and daily
 * toggle handlers. Kinds 2 and 3 are attached by EmailSettingsConsumer when daily or weekly emails
 * are not allowed, and they undo the toggle.
 */
package com.dallenia.safepath.family.core.activity.profile;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class EmailSwitchListener implements com.avast.android.ui.view.list.e {
    public final int kind;
    public final EmailSettingsActivity activity;

    public EmailSwitchListener(EmailSettingsActivity emailSettingsActivity, int kind) {
        this.kind = kind;
        this.activity = emailSettingsActivity;
    }

    @Override
    public final void c(com.avast.android.ui.view.list.a row, boolean isChecked) {
        EmailSettingsActivity emailSettingsActivity = this.activity;
        int kind = this.kind;
        switch (kind) {
            case 0:
                EmailSettingsActivity.onWeeklyEmailsToggled(emailSettingsActivity, (com.avast.android.ui.view.list.d) row, isChecked);
                return;
            case 1:
                EmailSettingsActivity.onDailyEmailsToggled(emailSettingsActivity, (com.avast.android.ui.view.list.d) row, isChecked);
                return;
            // Sets the daily switch back to the opposite of the new state, undoing the user's
            // change, then calls x.l with the activity and false; the default branch does the same
            // for the weekly switch.
            case 2:
                com.avast.android.ui.view.list.d dailyRow = (com.avast.android.ui.view.list.d) row;
                NullChecks.checkParameterNotNull(emailSettingsActivity, "this$0");
                emailSettingsActivity.getBinding().dailyEmailsSwitch.setChecked(!isChecked);
                com.google.firebase.crashlytics.internal.common.x.l(emailSettingsActivity, false);
                return;
            default:
                com.avast.android.ui.view.list.d weeklyRow = (com.avast.android.ui.view.list.d) row;
                NullChecks.checkParameterNotNull(emailSettingsActivity, "this$0");
                emailSettingsActivity.getBinding().weeklyEmailsSwitch.setChecked(!isChecked);
                com.google.firebase.crashlytics.internal.common.x.l(emailSettingsActivity, false);
                return;
        }
    }
}
