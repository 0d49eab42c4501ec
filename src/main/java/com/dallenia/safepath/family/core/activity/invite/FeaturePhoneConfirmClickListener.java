/*
 * Routes clicks for two buttons of FeaturePhoneConfirmCodeActivity through one listener class,
 * chosen by the lambdaId given at construction: 0 goes to onConfirmClick, and any other value to
 * onResendClick.
 */
package com.dallenia.safepath.family.core.activity.invite;

import android.view.View;

public final class FeaturePhoneConfirmClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; only 0 is singled out, so every non-zero id behaves as resend.
     */
    public final int lambdaId;
    public final FeaturePhoneConfirmCodeActivity activity;

    public FeaturePhoneConfirmClickListener(FeaturePhoneConfirmCodeActivity featurePhoneConfirmCodeActivity, int n) {
        this.lambdaId = n;
        this.activity = featurePhoneConfirmCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.lambdaId) {
            default: {
                FeaturePhoneConfirmCodeActivity.onResendClick(this.activity, view);
                return;
            }
            case 0: {
                FeaturePhoneConfirmCodeActivity.onConfirmClick(this.activity, view);
                return;
            }
        }
    }
}
