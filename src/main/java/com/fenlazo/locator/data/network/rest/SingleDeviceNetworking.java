package com.fenlazo.locator.data.network.rest;

/**
 * One device of the family and its apps, on the server.
 */
public interface SingleDeviceNetworking {
}
