/*
 * Base for map screens: holds the attached MapApi, which stays null until set, and every camera
 * method checks isMapReady first. getDefaultLocation and zoomToDefaultLocation read a fallback
 * position from the client configuration. zoomToBounds widens a bounds builder by a distance in
 * metres and leaves the camera move to a ZoomListener that runs when the map has loaded.
 * distanceToCenter measures ground metres between the camera target and a screen point.
 */
package com.dallenia.safepath.family.core.map;

import android.graphics.PointF;
import android.location.Location;

import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.LatLngBounds;
import com.dallenia.maps.api.LatLngBoundsBuilder;
import com.dallenia.maps.api.MapApi;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.location.LocationCache;

public abstract class MapController {
    public MapApi map;
    public final ApptentiveSettingsProvider clientConfigService;
    public final MapProvider2 mapProvider;
    public final LocationCache locationManager;
    public final LatLng2 getDefaultLocation() {
        // Both coordinates come from the general section of the client configuration, reached
        // through the ClientConfigAccessor cast.
        double latitude = ((ClientConfigAccessor) this.clientConfigService).getClientConfiguration().getGeneral().getMapDefaultLocationLatitude();
        double longitude = ((ClientConfigAccessor) this.clientConfigService).getClientConfiguration().getGeneral().getMapDefaultLocationLongitude();
        return mapProvider.newLatLng(latitude, longitude);
    }

    /**
     * Returns the center of the widened bounds, or null when the builder is null or no map is
     * attached. The passed builder is changed, because two corners are added to it.
     */
    public final LatLng2 zoomToBounds(LatLngBoundsBuilder boundsBuilder, int bottomPadding, int leftPadding, int rightPadding, int topPadding, int zoomDistance) {
        LatLng2 cameraTarget = null;
        if ((boundsBuilder != null) && isMapReady()) {
            timber.log.Timber.i("zoomToBounds", new Object[0]);
            int radius = zoomDistance;
            // The center is taken from the builder's points before padding, so the padding is
            // symmetric around them.
            LatLng2 center = boundsBuilder.build().getCenter();
            // Offsets in degrees for a distance in metres on the equatorial earth radius
            double deltaLng = Math.toDegrees(radius /
                    (6.378137E06 *
                            Math.cos(Math.toRadians(center.getLatitude()))));
            // Example: zoomDistance 1000 gives deltaLat = toDegrees(1000 / 6378137) ≈ 0.00898°,
            // and at latitude 60° the cosine 0.5 doubles deltaLng to ≈ 0.01797°; toward the poles
            // the cosine nears 0 and deltaLng grows very large.
            double deltaLat = Math.toDegrees(radius / 6.378137E06);
            double paddedLat = center.getLatitude() + deltaLat;
            double paddedLng = center.getLongitude() + deltaLng;
            LatLng2 paddedNorthEast = mapProvider.newLatLng(paddedLat, paddedLng);
            deltaLng = -Math.toDegrees(radius /
                    (6.378137E06 *
                            Math.cos(Math.toRadians(center.getLatitude()))));
            deltaLat = -Math.toDegrees(radius / 6.378137E06);
            paddedLat = center.getLatitude() + deltaLat;
            paddedLng = center.getLongitude() + deltaLng;
            LatLng2 paddedSouthWest = mapProvider.newLatLng(paddedLat, paddedLng);
            // These southwest and northeast corners make the bounds reach at least zoomDistance
            // metres from the center on every side.
            boundsBuilder.include(paddedSouthWest);
            boundsBuilder.include(paddedNorthEast);
            LatLngBounds bounds = boundsBuilder.build();
            // The camera move waits for the map-loaded callback, and ZoomListener receives the
            // bounds and all four paddings.
            map.setOnMapLoadedListener(new ZoomListener(this, bounds, bottomPadding, leftPadding, rightPadding, topPadding));
            cameraTarget = bounds.getCenter();
        }
        return cameraTarget;
    }

    public boolean isMapReady() {
        return map != null;
    }

    public final void zoomToDefaultLocation() {
        if(isMapReady()) {
            timber.log.Timber.i("zoomToDefaultLocation", new Object[0]);

            LatLng2 defaultLocation = getDefaultLocation();
            // Uses zoom level 4 as mapped by the provider's getNormalizedZoom.
            map.moveCamera(defaultLocation, mapProvider.getNormalizedZoom(4.0F));
        }
    }

    /**
     * Converts the screen point to a map location and returns its distance in metres from the
     * camera target through Location.distanceTo, or 0 when no map is attached.
     */
    public final float distanceToCenter(PointF center) {
        if(isMapReady()) {
            LatLng2 centerLocation = map.getCameraPositionTarget();
            LatLng2 rightLocation = map.getProjectionLocation(center);
            Location center_ = new Location("center");
            center_.setLatitude(centerLocation.getLatitude());
            center_.setLongitude(centerLocation.getLongitude());
            Location right = new Location("right");
            right.setLatitude(rightLocation.getLatitude());
            right.setLongitude(rightLocation.getLongitude());
            return right.distanceTo(center_);
        } else {
            return 0.0F;
        }
    }

    public MapController(MapProvider2 mapProvider, ApptentiveSettingsProvider clientConfigService, LocationCache locationManager) {
        this.mapProvider = mapProvider;
        this.clientConfigService = clientConfigService;
        this.locationManager = locationManager;
    }
}
