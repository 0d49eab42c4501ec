/*
 * Forwards a dialog's dismissal to SafeZoneManagementActivity with the dismissed dialog. Kind 0
 * goes to the error-dialog handler and any other kind goes to the upgrade-dialog handler.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import android.content.DialogInterface;

public final class SafeZoneManagementDismissListener implements DialogInterface.OnDismissListener {

    public final int kind;

    public final SafeZoneManagementActivity activity;

    public SafeZoneManagementDismissListener(SafeZoneManagementActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                SafeZoneManagementActivity.onErrorDialogDismissed(this.activity, dialogInterface);
                return;
            // Any kind other than 0, not just 1, reaches the upgrade handler.
            default:
                SafeZoneManagementActivity.onUpgradeDialogDismissed(this.activity, dialogInterface);
                return;
        }
    }
}
