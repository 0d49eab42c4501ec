package com.fenlazo.locator.data.network.rest;

/**
 * The content policies and their languages, on the server.
 */
public interface PoliciesNetworking {
}
