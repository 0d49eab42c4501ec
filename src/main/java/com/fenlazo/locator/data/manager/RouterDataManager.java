package com.fenlazo.locator.data.manager;

/**
 * The home router's settings, from the server and the store.
 */
public interface RouterDataManager {
}
