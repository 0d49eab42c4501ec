/*
 * Routes clicks on ParentalConsentRequiredActivity's buttons by lambdaId: 0 calls onReturnClick,
 * and any other id calls onDeleteClick.
 */
package com.dallenia.safepath.family.core.activity.invite;

import android.view.View;

public final class ParentalConsentClickListener2 implements View.OnClickListener {
    public final int lambdaId;
    public final ParentalConsentRequiredActivity activity;

    public ParentalConsentClickListener2(ParentalConsentRequiredActivity parentalConsentRequiredActivity, int n) {
        this.lambdaId = n;
        this.activity = parentalConsentRequiredActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only id 0 has its own case, so, for example, ids 1 and 5 both trigger onDeleteClick.
        switch (this.lambdaId) {
            default: {
                ParentalConsentRequiredActivity.onDeleteClick(this.activity, view);
                return;
            }
            case 0: {
                ParentalConsentRequiredActivity.onReturnClick(this.activity, view);
                return;
            }
        }
    }
}
