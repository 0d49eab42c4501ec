/*
 * Selects the first geofence whose circle contains a map click. The clicked point becomes a
 * Location, each cached annotation is tested with ComposeUpdater.isWithinRadius, and the first
 * match goes to the presenter's geofenceListener.
 */
package com.dallenia.safepath.family.core.map;

import android.location.Location;

import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.MapClickListener;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class MapClickHandler implements MapClickListener {

    public final GeofenceMapController presenter;

    public MapClickHandler(final GeofenceMapController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMapClick(final LatLng2 latLng) {
        GeofenceAnnotation annotation;
        final Location clickLocation = new Location("CLICK");
        clickLocation.setLatitude(latLng.getLatitude());
        clickLocation.setLongitude(latLng.getLongitude());
        // Without a listener the click is ignored. Every cached annotation must be a
        // GeofenceAnnotation, and one with a location needs a non-null radius. When circles
        // overlap, the iteration order of annotations decides which geofence is reported.
        if (this.presenter.geofenceListener != null) {
            for (Object mapAnnotation : this.presenter.annotations.values()) {
                annotation = (GeofenceAnnotation) mapAnnotation;
                if (annotation.geofence != null && annotation.geofence.getLocation() != null) {
                    if (ComposeUpdater.isWithinRadius(
                            clickLocation,
                            annotation.geofence.getLocation(),
                            annotation.geofence.getRadius().longValue())) {
                        this.presenter.geofenceListener.onGeofenceSelected(annotation.geofence);
                        return;
                    }
                }
            }
        }
    }
}
