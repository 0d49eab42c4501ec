package com.fenlazo.locator.data.manager;

/**
 * The in-app feedback's data of the signed-in user, from the server and the store.
 */
public interface ApptentiveDataManager {
}
