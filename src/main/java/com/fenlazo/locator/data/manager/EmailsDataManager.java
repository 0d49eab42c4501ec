package com.fenlazo.locator.data.manager;

/**
 * The account's e-mail addresses, from the server, with the sign-in that waits for its confirmation.
 */
public interface EmailsDataManager {
}
