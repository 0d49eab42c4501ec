package com.fenlazo.locator.bizlogic.logout.impl;

import com.fenlazo.locator.bizlogic.logout.PendingLogoutService;
import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory;

/** A sign-out that waits to be done, kept in the login state preferences file. */
public class PendingLogoutServiceImpl implements PendingLogoutService {

    private static final String KEY_LOGOUT_PENDING = "logout_pending";

    @Override
    public void setLogoutPending(boolean pending) {
        SharedPreferencesFactory.getInstance()
                .getPreferences(SharedPreferencesFactory.PreferenceFile.LoginStatePreference)
                .edit().putBoolean(KEY_LOGOUT_PENDING, pending).apply();
    }
}
