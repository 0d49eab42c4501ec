package com.dallenia.safepath.family.core.billing;

/**
 * The billing helper of a screen: its purchase and product results go to the listener set here.
 */
public interface BillingMarker {
    void setSubscriptionsListener(BillingPurchaseListener billingPurchaseListener);
}
