package com.fenlazo.locator.bizlogic.subscription;

/**
 * The family's subscription.
 */
public interface SubscriptionService {
}
