// Stand-in for the map SDK's Size (the map SDK can't be had): no rendering; the size of a map in
// pixels.
package com.mapbox.maps;

public final class Size {
    private final float width;
    private final float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
