/*
 * Click listener for AttPrivacySettingActivity that forwards the activity and the clicked view to
 * one of three static handlers, chosen by kind.
 */
package com.att.securefamilyplus.activities;

import android.view.View;

/** Activity View Click Listener */
public final class AttPrivacySettingClickListener implements View.OnClickListener {

    /**
     * 0 deletes account data and 1 requests the privacy policy; every other value, negative
     * included, handles subscription cancellation.
     */
    public final int kind;

    public final AttPrivacySettingActivity activity;

    public AttPrivacySettingClickListener(AttPrivacySettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {

            case 0:
                AttPrivacySettingActivity.onDeleteAccountDataClick(activity, view);
                break;

            case 1:
                AttPrivacySettingActivity.onRequestPrivacyPolicyClick(activity, view);
                break;

            default:
                AttPrivacySettingActivity.onCancelSubscriptionClick(activity, view);
                break;
        }
    }
}
