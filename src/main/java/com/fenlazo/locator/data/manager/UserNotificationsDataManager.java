package com.fenlazo.locator.data.manager;

/**
 * The notifications of the family's users, from the server and the store.
 */
public interface UserNotificationsDataManager {
}
