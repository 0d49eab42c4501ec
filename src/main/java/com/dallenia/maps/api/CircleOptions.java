/*
 * Settings for a circle passed to MapApi.addCircle; the id, stroke and fill are fixed at
 * construction, while the centre and radius can still change before the circle is added.
 */
package com.dallenia.maps.api;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public abstract class CircleOptions {
    private final String id;
    private LatLng2 center;
    private double radius;
    private final float strokeWidth;
    private final int strokeColor;
    private final int fillColor;

    public CircleOptions(String id, LatLng2 center, double radius, float strokeWidth, int strokeColor,
                         int fillColor) {
        // The id and centre must not be null; radius, stroke width and colours are stored as
        // given, with no range checks.
        NullChecks.requireNonNullParameter(id, "id");
        NullChecks.requireNonNullParameter(center, "center");
        this.id = id;
        this.center = center;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
    }

    public LatLng2 getCenter() {
        return center;
    }

    public final int getFillColor() {
        return fillColor;
    }

    public final String getId() {
        return id;
    }

    public double getRadius() {
        return radius;
    }

    public final int getStrokeColor() {
        return strokeColor;
    }

    public final float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Rejects null, so getCenter never returns null.
     */
    public void setCenter(LatLng2 center) {
        NullChecks.requireNonNullParameter(center, "<set-?>");
        this.center = center;
    }

    /**
     * Any value is stored, including zero or a negative one.
     */
    public void setRadius(double radius) {
        this.radius = radius;
    }
}
