/*
 * Routes a button click in the subscription activity to one of two static handlers chosen by kind:
 * 0 goes to onQueryPurchasesClicked and any other value goes to onRequestProductsClicked. Both get
 * the activity and the clicked view.
 */
package com.dallenia.safepath.family.core.debug.billing;

import android.view.View;

public final class InAppSubscriptionClickListener implements View.OnClickListener {
    public final int kind;
    public final InAppSubscriptionActivity activity;

    public InAppSubscriptionClickListener(InAppSubscriptionActivity inAppSubscriptionActivity, int i) {
        this.kind = i;
        this.activity = inAppSubscriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InAppSubscriptionActivity.onQueryPurchasesClicked(this.activity, view);
                return;
            default:
                InAppSubscriptionActivity.onRequestProductsClicked(this.activity, view);
                return;
        }
    }
}
