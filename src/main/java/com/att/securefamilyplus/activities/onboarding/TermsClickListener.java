/*
 * Routes a button click on a terms-and-conditions screen to the activity's static primary or
 * secondary handler, chosen by an id set at construction.
 */
package com.att.securefamilyplus.activities.onboarding;

import android.view.View;

public final class TermsClickListener implements View.OnClickListener {
    public final BaseTermsAndConditionsActivity activity;
    public final int id;

    public TermsClickListener(BaseTermsAndConditionsActivity baseTermsAndConditionsActivity, int i) {
        this.id = i;
        this.activity = baseTermsAndConditionsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        BaseTermsAndConditionsActivity baseTermsAndConditionsActivity = this.activity;
        // Id 0 is the primary button; any other id, not only 1, runs the secondary handler.
        switch (i) {
            case 0:
                BaseTermsAndConditionsActivity.onPrimaryButtonClicked(baseTermsAndConditionsActivity, view);
                return;
            default:
                BaseTermsAndConditionsActivity.onSecondaryButtonClicked(baseTermsAndConditionsActivity, view);
                return;
        }
    }
}
