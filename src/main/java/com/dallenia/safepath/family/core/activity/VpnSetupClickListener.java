package com.dallenia.safepath.family.core.activity;

import android.view.View;

/**
 * Forwards a click to VpnSetupActivity's static handlers. Variant 0 goes to
 * onInstallVpnButtonClick and any other variant to onSecondaryButtonClick, with the clicked view
 * passed along.
 */
public final class VpnSetupClickListener implements View.OnClickListener {
    public final int variant;
    public final VpnSetupActivity activity;

    public VpnSetupClickListener(VpnSetupActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Values other than 0 all take the secondary path, not only 1.
        switch (this.variant) {
            case 0:
                VpnSetupActivity.onInstallVpnButtonClick(this.activity, view);
                return;
            default:
                VpnSetupActivity.onSecondaryButtonClick(this.activity, view);
                return;
        }
    }
}
