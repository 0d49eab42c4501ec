package com.fenlazo.locator.bizlogic.location.impl;

import javax.inject.Inject;

/**
 * Tells whether the user shares their location, from the location sharing preference.
 */
public class LocationSharingStateHelper extends LocationStatePreference {

    @Inject
    public LocationSharingStateHelper() {
    }

    public boolean isLocationSharingEnabled() {
        return getLocationSharingEnabledPreference();
    }
}
