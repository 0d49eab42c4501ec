// Stand-in for the map SDK's MapOptions (the map SDK can't be had): no rendering; the size the map
// has (null before its view is laid out).
package com.mapbox.maps;

public final class MapOptions {
    private final Size size;

    public MapOptions(Size size) {
        this.size = size;
    }

    public Size getSize() {
        return size;
    }
}
