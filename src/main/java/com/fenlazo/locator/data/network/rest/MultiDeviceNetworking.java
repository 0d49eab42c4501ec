package com.fenlazo.locator.data.network.rest;

/**
 * The devices of all the family's members, on the server.
 */
public interface MultiDeviceNetworking {
}
