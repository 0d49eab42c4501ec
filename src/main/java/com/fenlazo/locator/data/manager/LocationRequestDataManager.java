package com.fenlazo.locator.data.manager;

/**
 * The requests to locate a member, sent to the server and kept with the locations.
 */
public interface LocationRequestDataManager {
}
