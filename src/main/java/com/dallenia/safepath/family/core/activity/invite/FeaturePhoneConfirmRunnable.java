/*
 * Supplies the completion Actions for the activity's confirm and resend streams, chosen by
 * lambdaId: 0 calls onConfirmFinished, 1 onConfirmSuccess, 2 onResendFinished, and any other id
 * onResendSuccess.
 */
package com.dallenia.safepath.family.core.activity.invite;

public final class FeaturePhoneConfirmRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int lambdaId;
    public final FeaturePhoneConfirmCodeActivity activity;

    public FeaturePhoneConfirmRunnable(FeaturePhoneConfirmCodeActivity featurePhoneConfirmCodeActivity, int n) {
        this.lambdaId = n;
        this.activity = featurePhoneConfirmCodeActivity;
    }

    @Override
    public final void run() {
        // Only ids 0 to 2 have their own case; for example, id 3 or 7 lands in default and runs
        // onResendSuccess.
        switch (this.lambdaId) {
            default: {
                FeaturePhoneConfirmCodeActivity.onResendSuccess(this.activity);
                return;
            }
            case 2: {
                FeaturePhoneConfirmCodeActivity.onResendFinished(this.activity);
                return;
            }
            case 1: {
                FeaturePhoneConfirmCodeActivity.onConfirmSuccess(this.activity);
                return;
            }
            case 0: {
                FeaturePhoneConfirmCodeActivity.onConfirmFinished(this.activity);
                return;
            }
        }
    }
}
