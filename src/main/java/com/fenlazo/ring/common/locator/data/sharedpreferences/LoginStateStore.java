package com.fenlazo.ring.common.locator.data.sharedpreferences;

/**
 * Where the app keeps whether a user is signed in.
 */
public interface LoginStateStore {
}
