package com.fenlazo.locator.data.network.rest;

/**
 * The requests to export or delete the user's personal data, sent to the server.
 */
public interface ExportDeletePersonalDataNetworking {
}
