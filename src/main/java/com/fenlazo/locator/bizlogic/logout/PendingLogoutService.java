package com.fenlazo.locator.bizlogic.logout;

/**
 * A sign-out that waits to be done.
 */
public interface PendingLogoutService {
}
