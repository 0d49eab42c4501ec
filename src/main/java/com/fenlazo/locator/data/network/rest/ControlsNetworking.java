package com.fenlazo.locator.data.network.rest;

/**
 * The parental controls of the family's members, on the server.
 */
public interface ControlsNetworking {
}
