/*
 * RxJava completion Action for the parental-consent screen: id 0 runs the activity's hide-progress
 * step after an update, and any other id continues the flow after an accepted update.
 */
package com.dallenia.safepath.family.core.activity.invite;

import io.reactivex.rxjava3.functions.Action;

public final class ParentalConsentIndexedCallback implements Action {
    public final int caseId;
    public final ParentalConsentActivity activity;

    public ParentalConsentIndexedCallback(ParentalConsentActivity parentalConsentActivity, int i) {
        this.caseId = i;
        this.activity = parentalConsentActivity;
    }

    @Override
    public final void run() {
        int i = this.caseId;
        ParentalConsentActivity parentalConsentActivity = this.activity;
        switch (i) {
            case 0:
                ParentalConsentActivity.hideProgressAfterUpdate(parentalConsentActivity);
                return;
            // Every id other than 0 lands here.
            default:
                ParentalConsentActivity.continueAfterUpdateAccepted(parentalConsentActivity);
                return;
        }
    }
}
