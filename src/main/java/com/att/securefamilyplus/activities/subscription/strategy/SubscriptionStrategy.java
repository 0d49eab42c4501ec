/*
 * Billing strategy contract: two description texts and startPurchase, which returns nothing, so
 * its outcome must come back by another route.
 */
package com.att.securefamilyplus.activities.subscription.strategy;

import com.att.securefamilyplus.activities.subscription.SubscriptionViewState;

public interface SubscriptionStrategy {
    String getAccountDescription();

    String getDescription(SubscriptionViewState viewState);

    void startPurchase(SubscriptionViewState viewState);
}
