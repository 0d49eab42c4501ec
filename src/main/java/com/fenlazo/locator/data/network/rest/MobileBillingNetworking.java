package com.fenlazo.locator.data.network.rest;

/**
 * The account's mobile billing, on the server.
 */
public interface MobileBillingNetworking {
}
