package com.fenlazo.locator.data.manager;

/**
 * The group's folders, from the server and the store.
 */
public interface FolderDataManager {
}
