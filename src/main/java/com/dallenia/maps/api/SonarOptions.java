/*
 * Settings for a marker's sonar pulse, held in MarkerOptions; the id, radius and elevation are
 * fixed, while the centre and fill colour can change.
 */
package com.dallenia.maps.api;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public abstract class SonarOptions {
    private final String id;
    private LatLng2 latLng;
    private final float radius;
    private final int elevation;
    private int fillColor;
    /**
     * The id and latLng must not be null; radius, elevation and fillColor are stored without
     * checks.
     */
    public SonarOptions(String id, LatLng2 latLng, float radius, int elevation, int fillColor) {
        NullChecks.requireNonNullParameter(id, "id");
        NullChecks.requireNonNullParameter(latLng, "latLng");
        this.id = id;
        this.latLng = latLng;
        this.radius = radius;
        this.elevation = elevation;
        this.fillColor = fillColor;
    }

    public final int getElevation() {
        return elevation;
    }

    public final int getFillColor() {
        return fillColor;
    }

    public final String getId() {
        return id;
    }

    public final LatLng2 getLatLng() {
        return latLng;
    }

    public final float getRadius() {
        return radius;
    }

    public final void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    /**
     * Rejects null, so getLatLng never returns null.
     */
    public final void setLatLng(LatLng2 latLng) {
        NullChecks.requireNonNullParameter(latLng, "<set-?>");
        this.latLng = latLng;
    }
}
