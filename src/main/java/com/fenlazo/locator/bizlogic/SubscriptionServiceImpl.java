/*
 * Implements SubscriptionService by keeping the subscription data manager that the injector passes
 * to its @Inject constructor, in a public final field assigned once.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.bizlogic.subscription.SubscriptionService;
import com.fenlazo.locator.data.manager.SubscriptionDataManager;

import javax.inject.Inject;

/**
 * The account's subscription, through its data manager.
 */
public class SubscriptionServiceImpl implements SubscriptionService {

    public final SubscriptionDataManager subscriptionDataManager;

    @Inject
    public SubscriptionServiceImpl(SubscriptionDataManager subscriptionDataManager) {
        this.subscriptionDataManager = subscriptionDataManager;
    }
}
