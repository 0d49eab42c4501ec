package com.dallenia.safepath.family.core.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;

import java.util.List;

/**
 * Callbacks for purchase outcomes and product queries; purchase may be null when none is
 * available.
 */
public interface BillingPurchaseListener {

    /**
     * To be invoked when a purchase is successfully completed.
     *
     * @param result   The billing result of the operation.
     * @param purchase The purchase object.
     */
    void onPurchaseSuccess(BillingResult result, Purchase purchase);

    /**
     * To be invoked when a purchase fails.
     *
     * @param result   The billing result of the operation.
     * @param purchase The purchase object.
     */
    void onPurchaseFailed(BillingResult result, Purchase purchase);

    /**
     * To be invoked when products details are being requested.
     *
     * @param result The billing result of the operation.
     * @param purchaseList Product list to be purchased
     */
    void onProductsRequested(BillingResult result, List purchaseList);

}
