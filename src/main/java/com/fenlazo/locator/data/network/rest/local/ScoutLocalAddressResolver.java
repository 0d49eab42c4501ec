package com.fenlazo.locator.data.network.rest.local;

/**
 * Finds the address at which the home router's scout answers on the local network.
 */
public interface ScoutLocalAddressResolver {
}
