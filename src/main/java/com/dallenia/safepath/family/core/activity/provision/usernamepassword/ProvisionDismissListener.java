/*
 * Dialog dismiss listener that forwards to one of two activity handlers, chosen by an index fixed
 * at construction, so a single class serves both error dialogs.
 */
package com.dallenia.safepath.family.core.activity.provision.usernamepassword;

import android.content.DialogInterface;

public final class ProvisionDismissListener implements DialogInterface.OnDismissListener {
    /**
     * 0 selects the existing-accounts handler and any other value selects the check-accounts
     * handler; both handlers finish the activity.
     */
    public final int index;
    public final UsernamePasswordProvisionActivity activity;

    public ProvisionDismissListener(UsernamePasswordProvisionActivity usernamePasswordProvisionActivity, int i) {
        this.index = i;
        this.activity = usernamePasswordProvisionActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.index) {
            case 0:
                UsernamePasswordProvisionActivity.handleExistingAccountsDismissed(this.activity, dialogInterface);
                return;
            default:
                UsernamePasswordProvisionActivity.handleCheckAccountsDismissed(this.activity, dialogInterface);
                return;
        }
    }
}
