/*
 * Click listener for OverrideExpiredAccountActivity: kind 0 forwards the click to the post-paid
 * handler, and every other kind to the in-app expiration handler, passing the activity and the
 * clicked view.
 */
package com.att.securefamilyplus.activities;

import android.view.View;

/** Activity View Click Listener */
public final class OverrideExpiredAccountClickListener implements View.OnClickListener {

    public final int kind;

    public final OverrideExpiredAccountActivity activity;

    public OverrideExpiredAccountClickListener(
            OverrideExpiredAccountActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {

            case 0:
                OverrideExpiredAccountActivity.onPostPaidClick(activity, view);
                break;

            default:
                OverrideExpiredAccountActivity.onInAppExpirationClick(activity, view);
                break;
        }
    }
}
