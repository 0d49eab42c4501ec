/*
 * Routes a dialog's dismissal back to NetworkLimitsListActivity: mode 0 calls its no-data handler
 * and any other mode calls its carrier-error handler, passing on the dismissed dialog.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final NetworkLimitsListActivity activity;

    public DismissListener(NetworkLimitsListActivity networkLimitsListActivity, int i) {
        this.mode = i;
        this.activity = networkLimitsListActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Only 0 is singled out, so any nonzero mode reaches the carrier-error handler.
        switch (this.mode) {
            case 0:
                NetworkLimitsListActivity.onNoDataDialogDismissed(this.activity, dialogInterface);
                return;
            default:
                NetworkLimitsListActivity.onCarrierErrorDialogDismissed(this.activity, dialogInterface);
                return;
        }
    }
}
