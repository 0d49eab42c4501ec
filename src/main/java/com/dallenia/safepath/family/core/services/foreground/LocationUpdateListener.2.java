package com.dallenia.safepath.family.core.services.foreground;

import android.location.Location;
import android.location.LocationListener;

/**
 * Passes each location fix from the platform listener to the owning service.
 */
public final class LocationUpdateListener implements LocationListener {
    public final LocationForegroundService service;

    public LocationUpdateListener(LocationForegroundService service) {
        this.service = service;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Passing the service in lets the static handler act on the right instance.
        LocationForegroundService.onLocationReceived(service, location);
    }
}
