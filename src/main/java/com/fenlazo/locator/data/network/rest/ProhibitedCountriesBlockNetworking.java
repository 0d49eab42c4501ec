package com.fenlazo.locator.data.network.rest;

/**
 * Whether the app is blocked in the country it runs in, as the server tells.
 */
public interface ProhibitedCountriesBlockNetworking {
}
