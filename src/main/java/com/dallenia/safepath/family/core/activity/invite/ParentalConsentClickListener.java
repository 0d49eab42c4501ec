/*
 * Routes a click to one of two static ParentalConsentActivity handlers. The id fixed at
 * construction chooses the handler, so one listener class serves both buttons.
 */
package com.dallenia.safepath.family.core.activity.invite;

import android.view.View;

public final class ParentalConsentClickListener implements View.OnClickListener {
    public final int clickId;
    public final ParentalConsentActivity activity;

    public ParentalConsentClickListener(ParentalConsentActivity activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int clickId = this.clickId;
        ParentalConsentActivity activity = this.activity;
        // Only 0 forwards to forwardDeclineClick; every other id, such as 1 or 7, falls to the
        // default and forwards to forwardAgreeClick.
        switch (clickId) {
            case 0:
                ParentalConsentActivity.forwardDeclineClick(activity, view);
                return;
            default:
                ParentalConsentActivity.forwardAgreeClick(activity, view);
                return;
        }
    }
}
