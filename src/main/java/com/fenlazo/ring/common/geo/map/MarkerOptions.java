package com.fenlazo.ring.common.geo.map;

import android.graphics.Bitmap;

import com.fenlazo.ring.common.geo.LatLon;

/** How a marker is drawn: its point, picture, anchor of the picture, opacity and drawing order. */
public class MarkerOptions {
    private LatLon position;
    private Bitmap icon;
    private float anchorU = 0.5f;
    private float anchorV = 1f;
    private float alpha = 1f;
    private float zIndex;

    public MarkerOptions position(LatLon position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(Bitmap icon) {
        this.icon = icon;
        return this;
    }

    /** The point of the picture (fractions of its width and height) that sits on the position. */
    public MarkerOptions anchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public LatLon getPosition() {
        return position;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getZIndex() {
        return zIndex;
    }
}
