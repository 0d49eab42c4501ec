/*
 * Supplies the completion Actions for ParentalConsentRequiredActivity's decline work, chosen by
 * lambdaId: 0 calls hideProgressOnDecline, and any other id calls onDeclineSuccess.
 */
package com.dallenia.safepath.family.core.activity.invite;

public final class ParentalConsentRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int lambdaId;
    public final ParentalConsentRequiredActivity activity;

    public ParentalConsentRunnable(ParentalConsentRequiredActivity parentalConsentRequiredActivity, int n) {
        this.lambdaId = n;
        this.activity = parentalConsentRequiredActivity;
    }

    @Override
    public final void run() {
        // Only id 0 has its own case; every other id, such as 1, reaches default.
        switch (this.lambdaId) {
            default: {
                ParentalConsentRequiredActivity.onDeclineSuccess(this.activity);
                return;
            }
            case 0: {
                ParentalConsentRequiredActivity.hideProgressOnDecline(this.activity);
                return;
            }
        }
    }
}
