package com.fenlazo.locator.data.manager;

/**
 * The account's subscription, from the server and the store.
 */
public interface SubscriptionDataManager {
}
