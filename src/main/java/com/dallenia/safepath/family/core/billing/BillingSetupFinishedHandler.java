/*
 * Receives the Play Billing connection result for a BillingManager and passes it to that manager's
 * setupListener: success when the response code is 0, error otherwise.
 */
package com.dallenia.safepath.family.core.billing;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class BillingSetupFinishedHandler implements com.android.billingclient.api.BillingClientStateListener {

    public final BillingManager manager;

    public BillingSetupFinishedHandler(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
        NullChecks.checkNotNullParameter(billingResult, "billingResult");
        // Every result is logged at error level, including successful ones.
        timber.log.Timber.e("onBillingSetupFinished|" + billingResult, new Object[0]);
        if (billingResult.getResponseCode() == 0) {
            timber.log.Timber.i("Billing connection was successful", new Object[0]);
            if (this.manager.setupListener != null) {
                this.manager.setupListener.onBillingSetupFinishedSuccess(billingResult);
            }
        } else if (this.manager.setupListener != null) {
            this.manager.setupListener.onBillingSetupFinishedError(billingResult);
        }
    }

    /** A lost connection is logged; the next use of the manager's client reconnects. */
    @Override
    public final void onBillingServiceDisconnected() {
        timber.log.Timber.w("onBillingServiceDisconnected", new Object[0]);
    }
}
