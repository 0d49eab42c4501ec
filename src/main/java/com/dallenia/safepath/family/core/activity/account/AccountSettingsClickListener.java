/*
 * Routes clicks on the account settings menu rows to static handlers on AccountSettingsActivity.
 * One listener class serves eight handlers: the kind given at construction picks the handler,
 * which receives the activity and the clicked view.
 */
package com.dallenia.safepath.family.core.activity.account;

import android.view.View;

public final class AccountSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final AccountSettingsActivity activity;

    public AccountSettingsClickListener(AccountSettingsActivity accountSettingsActivity, int i) {
        this.kind = i;
        this.activity = accountSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 through 6 are explicit. Every other value, including 7 and negatives, runs
        // onDevicePasscodeClick, so a new row needs its own case above the default.
        switch (this.kind) {
            case 0:
                AccountSettingsActivity.onSubscriptionMenuClick(this.activity, view);
                return;
            case 1:
                AccountSettingsActivity.onPushNotificationsMenuClick(this.activity, view);
                return;
            case 2:
                AccountSettingsActivity.onRebootMenuClick(this.activity, view);
                return;
            case 3:
                AccountSettingsActivity.onRemoveHomeBaseMenuClick(this.activity, view);
                return;
            case 4:
                AccountSettingsActivity.onPrivacyMenuClick(this.activity, view);
                return;
            case 5:
                AccountSettingsActivity.onSecurityOptionClick(this.activity, view);
                return;
            case 6:
                AccountSettingsActivity.onSecurityMenuClick(this.activity, view);
                return;
            default:
                AccountSettingsActivity.onDevicePasscodeClick(this.activity, view);
                return;
        }
    }
}
