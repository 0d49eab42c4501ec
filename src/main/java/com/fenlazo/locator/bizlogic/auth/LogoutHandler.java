package com.fenlazo.locator.bizlogic.auth;

/**
 * Signs the user out of the app.
 */
public interface LogoutHandler {

    /** Signs the user out now. */
    void logout();
}
