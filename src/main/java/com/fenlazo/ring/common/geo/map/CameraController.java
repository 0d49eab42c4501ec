package com.fenlazo.ring.common.geo.map;

import com.fenlazo.ring.common.geo.LatLon;

/** Moves the map's camera and converts between screen pixels and points of the map. */
public interface CameraController {

    /** The point of the map under the screen pixel (view coordinates). */
    LatLon screenToLatLon(int x, int y);

    /** How many screen pixels the distance in meters spans horizontally at the point. */
    int getPixelScale(LatLon latLon, float metersScale);
}
