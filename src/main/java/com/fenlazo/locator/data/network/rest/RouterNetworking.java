package com.fenlazo.locator.data.network.rest;

/**
 * The home router's settings, on the server.
 */
public interface RouterNetworking {
}
