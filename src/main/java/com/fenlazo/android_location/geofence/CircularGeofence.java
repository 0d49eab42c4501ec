/*
 * Holds one circular geofence as an id, a LatLng centre and a radius in public, mutable fields.
 * GeofenceTransitionService.sendAddGeofence copies these three values into intent extras, and the
 * radius finally reaches Geofence.Builder.setCircularRegion.
 */
package com.fenlazo.android_location.geofence;

import com.google.android.gms.maps.model.LatLng;

public class CircularGeofence {

    public String fenceId;
    public LatLng position;
    public float radius;


    public CircularGeofence(String fenceId, LatLng position, float radius) {
        this.fenceId = fenceId;
        this.position = position;
        this.radius = radius;
    }


    public String getFenceId() {
        return fenceId;
    }

    public LatLng getPosition() {
        return position;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    public String toString() {
        // Example output for id "home" and radius 150: "[CircularGeofence fenceId=home,
        // position=<LatLng text>, radius=150.0]".
        final StringBuilder sb = new StringBuilder("[CircularGeofence ");
        sb.append("fenceId=").append(fenceId);
        sb.append(", position=").append(position);
        sb.append(", radius=").append(radius);
        sb.append("]");
        return sb.toString();
    }

}
