package com.fenlazo.ring.common.geo.map;

import com.fenlazo.ring.common.geo.LatLon;

/** A located point with the radius (meters) of its uncertainty, which the camera keeps in view. */
public class LocationHalo {
    private final LatLon center;
    private final double radius;

    public LocationHalo(LatLon center, double radius) {
        this.center = center;
        this.radius = radius;
    }

    public LatLon getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }
}
