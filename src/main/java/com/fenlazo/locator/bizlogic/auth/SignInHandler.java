package com.fenlazo.locator.bizlogic.auth;

/**
 * Handles a finished sign-in.
 */
public interface SignInHandler {
}
