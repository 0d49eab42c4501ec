package com.dallenia.safepath.family.core.billing;

import com.android.billingclient.api.BillingResult;

/**
 * Callbacks for connecting to the Play Billing service.
 */
public interface BillingSetupListener {

    /**
     * To be invoked when the initialization of the Billing Client has finished and has completed in an error.
     *
     * @param result The billing result of the operation.
     */
    void onBillingSetupFinishedError(BillingResult result);

    /**
     * To be invoked when the initialization of the Billing Client has finished and has completed successfully.
     *
     * @param result   The billing result of the operation.
     */
    void onBillingSetupFinishedSuccess(BillingResult result);

    /**
     * To be invoked when the Billing Service has disconnected for some reason.
     */
    void onBillingServiceDisconnected();
}
