package com.fenlazo.locator.data.network.rest;

/**
 * The account's subscription, on the server.
 */
public interface SubscriptionNetworking {
}
