package com.fenlazo.locator.data.network.rest;

/**
 * The account's feature activation flags and its device management (MDM) state, on the server.
 */
public interface ActivationFlagsNetworking {
}
