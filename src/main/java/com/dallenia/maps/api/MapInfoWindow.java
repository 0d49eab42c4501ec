/*
 * Handle for a marker that MapApi.addMarker returns and that removeMarker and
 * changeInfoWindowVisibility take back, keyed by a non-null id. Subclasses update its icon,
 * position and info window, start and stop its sonar pulse, or remove it.
 */
package com.dallenia.maps.api;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public abstract class MapInfoWindow {
    private final String id;

    public MapInfoWindow(String id) {
        NullChecks.requireNonNullParameter(id, "id");
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public abstract boolean isInfoWindowVisible();

    public abstract void updateIcon(MarkerBitmap markerBitmap);

    public abstract void updateInfoWindow(InfoWindow infoWindow);

    public abstract void updateInfoWindowVisibility(boolean visibility);

    public abstract void updatePosition(LatLng2 position);

    public abstract void startSonar();

    public abstract void stopSonar();

    public abstract void updateSonarColor(int color);

    public abstract void remove();
}
