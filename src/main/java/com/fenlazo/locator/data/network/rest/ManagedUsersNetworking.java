package com.fenlazo.locator.data.network.rest;

/**
 * The family's managed users (the children), on the server.
 */
public interface ManagedUsersNetworking {
}
