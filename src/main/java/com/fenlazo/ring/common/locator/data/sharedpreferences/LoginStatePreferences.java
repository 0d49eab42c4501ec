package com.fenlazo.ring.common.locator.data.sharedpreferences;

/**
 * The login state kept in the app's login state preferences file.
 */
public final class LoginStatePreferences implements LoginStateStore {

    public static final LoginStatePreferences instance = new LoginStatePreferences();

    private LoginStatePreferences() {
    }
}
