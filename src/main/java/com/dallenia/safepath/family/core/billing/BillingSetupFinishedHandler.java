package com.dallenia.safepath.family.core.billing;

import com.android.billingclient.api.h;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Routes the billing setup result to the manager's setup listener, when one is set.
 */
public final class BillingSetupFinishedHandler {

    public final BillingManager manager;

    public BillingSetupFinishedHandler(BillingManager manager) {
        this.manager = manager;
    }

    public final void onSetupFinished(h billingResult) {
        NullChecks.checkNotNullParameter(billingResult, "billingResult");
        timber.log.Timber.e("onBillingSetupFinished|" + billingResult, new Object[0]);
        // Response code 0 means success; every other code goes to the error callback.
        if (billingResult.a_3 == 0) {
            timber.log.Timber.i("Billing connection was successful", new Object[0]);
            if (this.manager.setupListener != null) {
                this.manager.setupListener.onBillingSetupFinishedSuccess(billingResult);
            }
        } else if (this.manager.setupListener != null) {
            this.manager.setupListener.onBillingSetupFinishedError(billingResult);
        }
    }
}
