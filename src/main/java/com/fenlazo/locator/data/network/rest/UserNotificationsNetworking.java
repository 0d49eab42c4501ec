package com.fenlazo.locator.data.network.rest;

/**
 * The notifications of the family's users, on the server.
 */
public interface UserNotificationsNetworking {
}
