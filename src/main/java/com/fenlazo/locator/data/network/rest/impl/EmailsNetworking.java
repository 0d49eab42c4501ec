package com.fenlazo.locator.data.network.rest.impl;

/**
 * The account's e-mail addresses, on the server.
 */
public interface EmailsNetworking {
}
