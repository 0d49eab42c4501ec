/*
 * Forwards a dialog's dismissal, together with the refreshOnDismiss flag fixed at construction, to
 * the activity's handler for a dismissed error dialog.
 */
package com.dallenia.safepath.family.core.activity.invite;

import android.content.DialogInterface;

public final class InviteDevicesDismissListener implements DialogInterface.OnDismissListener {
    public final InviteDevicesActivity activity;
    public final boolean refreshOnDismiss;

    public InviteDevicesDismissListener(InviteDevicesActivity inviteDevicesActivity, boolean refreshOnDismiss) {
        this.activity = inviteDevicesActivity;
        this.refreshOnDismiss = refreshOnDismiss;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        InviteDevicesActivity.access$showErrorDialogDismissed(this.activity, this.refreshOnDismiss, dialogInterface);
    }
}
