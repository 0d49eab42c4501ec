/*
 * Settings for a polyline passed to MapApi.addPolyline: id, path, width, colour and elevation, all
 * fixed at construction.
 */
package com.dallenia.maps.api;

import java.util.List;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public abstract class PolylineOptions {
    private final String id;
    private final List<LatLng2> path;
    private final float width;
    private final int color;
    private final int elevation;
    /**
     * The path is a raw List stored as given and not copied, so later changes to the caller's list
     * show through getPath; the id and path must not be null.
     */
    public PolylineOptions(String id, List path, float width, int color, int elevation) {
        NullChecks.requireNonNullParameter(id, "id");
        NullChecks.requireNonNullParameter(path, "path");
        this.id = id;
        this.path = path;
        this.width = width;
        this.color = color;
        this.elevation = elevation;
    }

    public final int getColor() {
        return color;
    }

    public final int getElevation() {
        return elevation;
    }

    public final String getId() {
        return id;
    }

    public final List<LatLng2> getPath() {
        return path;
    }

    public final float getWidth() {
        return width;
    }
}
