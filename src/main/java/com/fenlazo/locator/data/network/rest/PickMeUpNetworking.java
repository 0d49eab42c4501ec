package com.fenlazo.locator.data.network.rest;

/**
 * The children's pick-me-up requests, on the server.
 */
public interface PickMeUpNetworking {
}
