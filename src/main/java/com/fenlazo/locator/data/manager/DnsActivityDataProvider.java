package com.fenlazo.locator.data.manager;

/**
 * The web (DNS) activity of the family's devices, from the server and the store.
 */
public interface DnsActivityDataProvider {
}
