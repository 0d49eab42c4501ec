package com.fenlazo.locator.bizlogic.location.impl;

import android.content.SharedPreferences;

import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory;

/**
 * Access to the preferences holding the first appearance ms of the
 * heartbeat loss dialogs, keyed by paired user id.
 *
 */
public final class HeartbeatLossDialogFirstAppearancePreference {

    /**
     * Gets the first appearance ms in long.
     *
     * @param pairedUserId the paired user id
     * @return the first appearance ms in long. Returns default
     * value of -1 if none is stored
     */
    public static long getFirstAppearanceMillis(String pairedUserId) {
        // Each paired user id is its own key in a dedicated preference file, so entries for
        // different users never overwrite each other.
        return getSharedPreferences().getLong(pairedUserId, -1L);
    }

    /**
     * Gets shared preferences.
     *
     * @return the shared preferences
     */
    public static SharedPreferences getSharedPreferences() {
        return SharedPreferencesFactory.getInstance().getPreferences(SharedPreferencesFactory.PreferenceFile.HeartbeatLossDialogFirstAppearanceMillis);
    }

}
