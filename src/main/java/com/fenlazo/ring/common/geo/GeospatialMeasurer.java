package com.fenlazo.ring.common.geo;

import android.location.Location;

import javax.inject.Inject;

/**
 * Measures distances on the earth between points.
 */
public class GeospatialMeasurer {

    @Inject
    public GeospatialMeasurer() {
    }

    /** The distance in meters between the two points (on the WGS84 ellipsoid). */
    public double distanceMeters(LatLon from, LatLon to) {
        float[] results = new float[1];
        Location.distanceBetween(from.getLat(), from.getLon(), to.getLat(), to.getLon(), results);
        return results[0];
    }
}
