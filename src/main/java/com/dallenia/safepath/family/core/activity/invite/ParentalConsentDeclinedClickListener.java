/*
 * Routes a click on ParentalConsentDeclinedActivity to one of two handlers, chosen by the case id
 * fixed at construction: 0 goes to the request-access handler, and any other value goes to the
 * next-button handler.
 */
package com.dallenia.safepath.family.core.activity.invite;

import android.view.View;

public final class ParentalConsentDeclinedClickListener implements View.OnClickListener {
    public final int caseId;
    public final ParentalConsentDeclinedActivity activity;

    public ParentalConsentDeclinedClickListener(ParentalConsentDeclinedActivity parentalConsentDeclinedActivity, int i) {
        this.caseId = i;
        this.activity = parentalConsentDeclinedActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseId;
        ParentalConsentDeclinedActivity parentalConsentDeclinedActivity = this.activity;
        // Only 0 is matched, so any other id, negatives included, takes the next-button branch.
        switch (i) {
            case 0:
                ParentalConsentDeclinedActivity.onRequestAccessClick(parentalConsentDeclinedActivity, view);
                return;
            default:
                ParentalConsentDeclinedActivity.onNextButtonClick(parentalConsentDeclinedActivity, view);
                return;
        }
    }
}
