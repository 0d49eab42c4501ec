package com.fenlazo.locator.data.network.rest;

/**
 * The requests to locate a member, on the server.
 */
public interface LocationRequestNetworking {
}
