/*
 * Builds a circle's settings fluently: each setter stores one value and returns this same object
 * so calls chain, e.g. new CircleOptions().center(p).radius(50), and each getter reads the value
 * back.
 */
package com.fenlazo.ring.common.geo.map;

import com.fenlazo.ring.common.geo.LatLon;

/** How a circle around a marker is drawn: its center, radius in meters and colours. */
public class CircleOptions {
    /**
     * A field never set keeps its Java default: center null, and radius, both colours and stroke
     * width zero.
     */
    private LatLon center;
    private double radius;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;

    public CircleOptions center(LatLon center) {
        this.center = center;
        return this;
    }

    /**
     * Stored as given with no check, so a zero or negative radius is kept too.
     */
    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public CircleOptions strokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public CircleOptions strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public LatLon getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
