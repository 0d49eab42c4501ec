package com.fenlazo.locator.data.network.rest;

/**
 * The web (DNS) activity of the family's devices, on the server.
 */
public interface DnsActivityNetworking {
}
