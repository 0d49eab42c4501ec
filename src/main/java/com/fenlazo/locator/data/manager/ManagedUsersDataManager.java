package com.fenlazo.locator.data.manager;

/**
 * The family's managed users (the children), created and read on the server and kept in the store.
 */
public interface ManagedUsersDataManager {
}
