// Stand-in for the map SDK's ScreenBox (the map SDK can't be had): no rendering; a box of the map
// view in pixels, from its min corner to its max corner.
package com.mapbox.maps;

public final class ScreenBox {
    private final ScreenCoordinate min;
    private final ScreenCoordinate max;

    public ScreenBox(ScreenCoordinate min, ScreenCoordinate max) {
        this.min = min;
        this.max = max;
    }

    public ScreenCoordinate getMin() {
        return min;
    }

    public ScreenCoordinate getMax() {
        return max;
    }
}
