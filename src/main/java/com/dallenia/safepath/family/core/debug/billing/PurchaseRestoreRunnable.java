/*
 * Defers one of two activity calls that take a list, packaged as a Runnable. The constructor's
 * argument order alone picks the call. Built as (list, activity), it sets kind 0 and runs
 * onProductsRequestedCallback. Built as (activity, list), it sets kind 1, null-checks both fields
 * and passes the list to processPurchasesToRestore.
 */
package com.dallenia.safepath.family.core.debug.billing;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;

public final class PurchaseRestoreRunnable implements Runnable {
    public final int kind;
    public final List purchases;
    public final InAppSubscriptionActivity activity;

    /**
     * Argument order is the only thing telling the two constructors apart, so swapping the
     * arguments changes which activity method runs.
     */
    public PurchaseRestoreRunnable(List list, InAppSubscriptionActivity inAppSubscriptionActivity) {
        this.kind = 0;
        this.purchases = list;
        this.activity = inAppSubscriptionActivity;
    }

    public PurchaseRestoreRunnable(InAppSubscriptionActivity inAppSubscriptionActivity, List list) {
        this.kind = 1;
        this.activity = inAppSubscriptionActivity;
        this.purchases = list;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                InAppSubscriptionActivity.onProductsRequestedCallback(this.activity, this.purchases);
                return;
            default:
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                NullChecks.checkNotNullParameter(this.purchases, "$it");
                this.activity.processPurchasesToRestore(this.purchases);
                return;
        }
    }
}
