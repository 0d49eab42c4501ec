package com.fenlazo.locator.data.network.rest;

/**
 * The devices' time restrictions (off-times), on the server.
 */
public interface TimeLimitsNetworking {
}
