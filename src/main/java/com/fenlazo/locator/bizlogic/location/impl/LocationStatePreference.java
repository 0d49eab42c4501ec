/*
 * Reads and writes one boolean flag in the location sharing preference file and logs each access.
 * Both LocationStatePublisherServiceImpl and LocationStateSubscriberServiceImpl extend this class.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import android.content.SharedPreferences;

import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory;
import com.fenlazo.ring.common.logging.Log;

/***
 * Preference holding whether the user shares their location.
 */
public class LocationStatePreference {

    /**
     * Looks the file up through the SharedPreferencesFactory singleton on every call instead of
     * caching it.
     */
    private SharedPreferences getSharedPreferences() {
        return SharedPreferencesFactory.getInstance().getPreferences(SharedPreferencesFactory.PreferenceFile.LocationSharingPreference);
    }

    public boolean getLocationSharingEnabledPreference() {
        // Defaults to true when the key was never written, so sharing counts as enabled until it
        // is set otherwise.
        final boolean locationSharingEnabled = getSharedPreferences().getBoolean("LOCATION_SHARING_PREF", true);
        Log.info("Location Sharing Pref is %s", locationSharingEnabled);
        return locationSharingEnabled;
    }

    public void setLocationSharingEnabledPreference(boolean locationSharingEnabled) {
        Log.info("Setting locationSharing pref to %s", locationSharingEnabled);
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // read right after this sees the new value.
        getSharedPreferences().edit()
                .putBoolean("LOCATION_SHARING_PREF", locationSharingEnabled)
                .apply();
    }
}
