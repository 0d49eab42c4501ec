/*
 * Dispatches clicks to one of three static handlers on OverrideAboutActivity, chosen by an action
 * code fixed at construction.
 */
package com.att.securefamilyplus.activities;

import android.view.View;

public final class OverrideAboutClickListener implements View.OnClickListener {
    public final int action;
    public final OverrideAboutActivity activity;

    public OverrideAboutClickListener(OverrideAboutActivity overrideAboutActivity, int action) {
        this.action = action;
        this.activity = overrideAboutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        OverrideAboutActivity overrideAboutActivity = this.activity;
        // With 0 it calls onPrivacyClick and with 1 it calls onTermsClick. Any other value, such
        // as 2 or -1, falls to default and calls onLicenseClick, so every code triggers some
        // handler.
        switch (action) {
            case 0:
                OverrideAboutActivity.onPrivacyClick(overrideAboutActivity, view);
                return;
            case 1:
                OverrideAboutActivity.onTermsClick(overrideAboutActivity, view);
                return;
            default:
                OverrideAboutActivity.onLicenseClick(overrideAboutActivity, view);
                return;
        }
    }
}
