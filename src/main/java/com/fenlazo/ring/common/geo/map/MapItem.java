package com.fenlazo.ring.common.geo.map;

import android.graphics.Bitmap;

import com.fenlazo.ring.common.geo.LatLon;

/** A marker drawn on the map, with the circle around it when it has one. */
public interface MapItem {

    LatLon getPosition();

    /** Moves the marker and its circle. */
    void setPosition(LatLon position);

    /** The circle's radius in meters (0 when there is no circle). */
    double getRadius();

    void setRadius(double radius);

    void setIcon(Bitmap bitmap, String contentDescription);

    float getZIndex();

    void setZIndex(float zIndex);

    /** Takes the marker and its circle off the map. */
    void remove();
}
