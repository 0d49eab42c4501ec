/*
 * Runs a dialog-dismiss reaction on one of three activities, passing on the ErrorType the dialog
 * was shown for together with the dialog itself. kind picks the target: 0 calls
 * ReplacePrivilegeEditActivity, 1 calls PrivilegeEditActivity, and any other value calls
 * OffTimeDetailsActivity, whose handler takes the error before the activity.
 */
package com.att.securefamilyplus.activities.invite;

import android.content.DialogInterface;

import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.invite.PrivilegeEditActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail.OffTimeDetailsActivity;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final BaseSessionActivity activity;
    public final ErrorType error;
    public ActivityDismissListener(BaseSessionActivity activity, ErrorType errorType, int i) {
        this.kind = i;
        this.activity = activity;
        this.error = errorType;
    }


    /**
     * Fixes kind at 2, so a listener built this way always takes the off-time branch.
     */
    public ActivityDismissListener(ErrorType errorType, OffTimeDetailsActivity offTimeDetailsActivity) {
        this.kind = 2;
        this.error = errorType;
        this.activity = offTimeDetailsActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ErrorType errorType = this.error;
        BaseSessionActivity baseSessionActivity = this.activity;
        // The activity is cast to the class the kind names only when the dialog closes, so a
        // mismatched activity and kind fails then with ClassCastException, not at construction.
        switch (this.kind) {
            case 0:
                ReplacePrivilegeEditActivity.dismissErrorDialog((ReplacePrivilegeEditActivity) baseSessionActivity, errorType, dialogInterface);
                return;
            case 1:
                PrivilegeEditActivity.onConfirmErrorDismissed((PrivilegeEditActivity) baseSessionActivity, errorType, dialogInterface);
                return;
            default:
                OffTimeDetailsActivity.onDeleteErrorDismissed(errorType, (OffTimeDetailsActivity) baseSessionActivity, dialogInterface);
                return;
        }
    }
}
