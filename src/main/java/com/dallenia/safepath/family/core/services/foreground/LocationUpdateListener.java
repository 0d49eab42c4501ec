/*
 * Adapts Android's LocationListener callback to LocationForegroundService, passing every fix
 * straight to its onLocationReceived.
 */
package com.dallenia.safepath.family.core.services.foreground;

import android.location.Location;
import android.location.LocationListener;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class LocationUpdateListener
        implements LocationListener {
    public final LocationForegroundService service;

    public LocationUpdateListener(LocationForegroundService locationForegroundService) {
        this.service = locationForegroundService;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        LocationForegroundService locationForegroundService = this.service;
        // The service is null-checked on each callback, not in the constructor, so a listener
        // built with null fails at its first location update.
        NullChecks.checkNotNullParameter(locationForegroundService, "this$0");
        NullChecks.checkNotNullParameter(location, "location");
        locationForegroundService.onLocationReceived(location);
    }
}
