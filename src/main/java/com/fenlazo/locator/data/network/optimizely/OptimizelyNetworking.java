package com.fenlazo.locator.data.network.optimizely;

/**
 * The A/B experiments' data of the signed-in user, on the server.
 */
public interface OptimizelyNetworking {
}
