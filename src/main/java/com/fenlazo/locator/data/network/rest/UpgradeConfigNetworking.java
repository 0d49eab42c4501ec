package com.fenlazo.locator.data.network.rest;

/**
 * The app's upgrade configuration, on the server.
 */
public interface UpgradeConfigNetworking {
}
