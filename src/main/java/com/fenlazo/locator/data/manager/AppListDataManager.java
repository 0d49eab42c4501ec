package com.fenlazo.locator.data.manager;

/**
 * The apps on the family's devices, from the server.
 */
public interface AppListDataManager {
}
