/*
 * Wraps one Google Maps marker and its optional circle as a single map item and keeps the two in
 * step. Position and z-index changes go to both, and removal takes both off the map, while the
 * radius lives only on the circle.
 */
package com.fenlazo.ring.common.geo.impl.map;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.common.geo.map.MapItem;

/** A Google Maps marker with its circle (null when the item has none). */
public class GoogleMapItem implements MapItem {
    public final Marker marker;
    public final Circle circle;
    /**
     * Holds the last description given to setIcon; nothing in this class hands it on to the
     * marker.
     */
    public String contentDescription;

    public GoogleMapItem(Marker marker, Circle circle) {
        this.marker = marker;
        this.circle = circle;
    }

    @Override
    public LatLon getPosition() {
        LatLng position = marker.getPosition();
        // Read back from the marker on every call, so each call returns a new LatLon.
        return new LatLon(position.latitude, position.longitude);
    }

    @Override
    public void setPosition(LatLon position) {
        LatLng latLng = new LatLng(position.getLat(), position.getLon());
        marker.setPosition(latLng);
        if (circle != null) {
            circle.setCenter(latLng);
        }
    }

    @Override
    public double getRadius() {
        // An item without a circle reports a radius of 0, and setRadius on it does nothing.
        return circle != null ? circle.getRadius() : 0;
    }

    @Override
    public void setRadius(double radius) {
        if (circle != null) {
            circle.setRadius(radius);
        }
    }

    /** Google's marker takes its description only when it is added; a later one is kept here. */
    @Override
    public void setIcon(Bitmap bitmap, String contentDescription) {
        // A null bitmap leaves the current icon in place, but the description is still replaced.
        if (bitmap != null) {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
        }
        this.contentDescription = contentDescription;
    }

    @Override
    public float getZIndex() {
        return marker.getZIndex();
    }

    @Override
    public void setZIndex(float zIndex) {
        // The circle takes the same z-index, so it stays at the marker's level as addItem first
        // set it.
        marker.setZIndex(zIndex);
        if (circle != null) {
            circle.setZIndex(zIndex);
        }
    }

    @Override
    public void remove() {
        marker.remove();
        if (circle != null) {
            circle.remove();
        }
    }
}
