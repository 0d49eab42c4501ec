package com.fenlazo.locator.bizlogic.logout;

/**
 * A sign-out that waits to be done.
 */
public interface PendingLogoutService {

    /** Marks (or clears) a sign-out to be done when the app is next in the foreground. */
    void setLogoutPending(boolean pending);
}
