/*
 * Routes a click to one of two static handlers on a HaloErrorDialog, chosen by the action code
 * fixed at construction. Code 0 calls onCloseClicked, and every other code calls onCtaClicked,
 * each with the dialog and the clicked view.
 */
package com.att.astb.lib.ui;

import android.view.View;

public final class HaloClickListener implements View.OnClickListener {
    public final int action;
    public final HaloErrorDialog dialog;

    public HaloClickListener(HaloErrorDialog haloErrorDialog, int i) {
        this.action = i;
        this.dialog = haloErrorDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        HaloErrorDialog haloErrorDialog = this.dialog;
        switch (i) {
            case 0:
                HaloErrorDialog.onCloseClicked(haloErrorDialog, view);
                return;
            default:
                HaloErrorDialog.onCtaClicked(haloErrorDialog, view);
                return;
        }
    }
}
