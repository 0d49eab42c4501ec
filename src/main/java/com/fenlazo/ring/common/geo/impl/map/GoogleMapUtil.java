package com.fenlazo.ring.common.geo.impl.map;

import com.google.android.gms.maps.model.LatLng;

public final class GoogleMapUtil {

     /**
     * Offset latlng by meters
     *
     * @param latLng previous coordinate
     * @param north  +/- vertical displacement in meters
     * @param east   +/- horizontal displacement in meters
     * @return new LatLng offset from original (latLng)
     */
    public static LatLng offsetLatLng(LatLng latLng, double north, double east) {
        // East meters are scaled by cos(latitude), so at 60° latitude the same meters give twice
        // the longitude degrees they give at the equator.
        final double earthRadius = 6.366198E06;
        // First, displacements from the center to the East and to the North are calculated
        double dLon = Math.toDegrees(east / (earthRadius * Math.cos(Math.toRadians(latLng.latitude))));
        double dLat = Math.toDegrees(north / (earthRadius));

        // OffsetPosition, decimal degrees
        return new LatLng(latLng.latitude + dLat, latLng.longitude + dLon);
    }
}
