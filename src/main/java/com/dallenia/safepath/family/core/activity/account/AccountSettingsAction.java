/*
 * Wraps one of six AccountSettingsActivity completion callbacks in an RxJava Action, so one class
 * can serve as the completion handler for several account operations. The integer kind given at
 * construction chooses the callback.
 */
package com.dallenia.safepath.family.core.activity.account;

import io.reactivex.rxjava3.functions.Action;

public final class AccountSettingsAction implements Action {
    public final int kind;
    public final AccountSettingsActivity activity;

    public AccountSettingsAction(AccountSettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AccountSettingsActivity activity = this.activity;
        // Kinds 0 to 4 each map to one callback. Any other value, such as 5 or -1, falls through
        // to onSettingsUpdated, so no kind is ever rejected.
        switch (i) {
            case 0:
                AccountSettingsActivity.onRebootCompleted(activity);
                return;
            case 1:
                AccountSettingsActivity.onHomeBaseRemoved(activity);
                return;
            case 2:
                AccountSettingsActivity.onHomeBaseDisabled(activity);
                return;
            case 3:
                AccountSettingsActivity.onHomeBaseEnabled(activity);
                return;
            case 4:
                AccountSettingsActivity.onVerificationCompleted(activity);
                return;
            default:
                AccountSettingsActivity.onSettingsUpdated(activity);
                return;
        }
    }
}
