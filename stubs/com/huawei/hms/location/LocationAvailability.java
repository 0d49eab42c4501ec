// Stand-in for Huawei's location availability (not served by the registry), read from the intent
// the location kit sends.
package com.huawei.hms.location;

import android.content.Intent;

public class LocationAvailability {
    public static final String EXTRA_LOCATION_AVAILABLE = "com.huawei.hms.location.EXTRA_LOCATION_AVAILABLE";

    private final boolean locationAvailable;

    public LocationAvailability(boolean locationAvailable) {
        this.locationAvailable = locationAvailable;
    }

    public static LocationAvailability extractLocationAvailability(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_LOCATION_AVAILABLE)) {
            return null;
        }
        return new LocationAvailability(intent.getBooleanExtra(EXTRA_LOCATION_AVAILABLE, false));
    }

    public boolean isLocationAvailable() {
        return locationAvailable;
    }
}
