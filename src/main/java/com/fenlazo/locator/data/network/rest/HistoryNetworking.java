package com.fenlazo.locator.data.network.rest;

/**
 * The location history of the family's members, on the server.
 */
public interface HistoryNetworking {
}
