package com.fenlazo.locator.data.manager;

/**
 * The location history of the family's members, from the server.
 */
public interface HistoryDataManager {
}
