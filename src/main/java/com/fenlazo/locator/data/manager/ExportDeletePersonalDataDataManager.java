package com.fenlazo.locator.data.manager;

/**
 * The requests to export or delete the user's personal data, sent to the server.
 */
public interface ExportDeletePersonalDataDataManager {
}
