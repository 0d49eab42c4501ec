package com.fenlazo.locator.data.network.rest;

/**
 * The shipping information of the family's devices, on the server.
 */
public interface ShippingInfoNetworking {
}
