/*
 * Wraps one of two follow-up steps on a BaseTermsAndConditionsActivity as an RxJava Action, chosen
 * by an int type fixed at construction.
 */
package com.att.securefamilyplus.activities.onboarding;

import io.reactivex.rxjava3.functions.Action;

public final class TermsAcceptanceAction implements Action {

    public final BaseTermsAndConditionsActivity activity;
    public final int type;

    /**
     * Stores the activity and the type only; nothing happens to the activity until run() is
     * called.
     */
    public TermsAcceptanceAction(BaseTermsAndConditionsActivity baseTermsAndConditionsActivity, int type) {
        this.type = type;
        activity = baseTermsAndConditionsActivity;
    }

    @Override
    public final void run() {
        // Type 0 dismisses the progress dialog; any other type reports accepted terms.
        switch (type) {
            case 0:
                // dismissProgressDialog is static and receives the activity as its argument.
                BaseTermsAndConditionsActivity.dismissProgressDialog(activity);
                return;
            // Cases 1 and default make the same call.
            case 1:
                activity.onAcceptedTerms();
                return;
            default:
                activity.onAcceptedTerms();
                return;
        }
    }
}
