/*
 * Routes a button click on SmartPhoneOrFeaturePhoneActivity to one of two handlers, chosen by the
 * case id fixed at construction: 0 goes to the smartphone handler, and any other value goes to the
 * feature-phone handler.
 */
package com.dallenia.safepath.family.core.activity.invite;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final int caseId;
    public final SmartPhoneOrFeaturePhoneActivity activity;

    public ActivityClickListener(SmartPhoneOrFeaturePhoneActivity smartPhoneOrFeaturePhoneActivity, int i) {
        this.caseId = i;
        this.activity = smartPhoneOrFeaturePhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseId;
        SmartPhoneOrFeaturePhoneActivity smartPhoneOrFeaturePhoneActivity = this.activity;
        // Only 0 is matched here, so every other id, negatives included, takes the feature-phone
        // branch.
        switch (i) {
            case 0:
                SmartPhoneOrFeaturePhoneActivity.access$onSmartPhoneButtonClick(smartPhoneOrFeaturePhoneActivity, view);
                return;
            default:
                SmartPhoneOrFeaturePhoneActivity.access$onFeaturePhoneButtonClick(smartPhoneOrFeaturePhoneActivity, view);
                return;
        }
    }
}
