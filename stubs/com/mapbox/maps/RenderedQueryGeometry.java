// Stand-in for the map SDK's RenderedQueryGeometry (the map SDK can't be had): no rendering; the
// box of the map view that a feature query looks in.
package com.mapbox.maps;

public final class RenderedQueryGeometry {
    private final ScreenBox screenBox;

    public RenderedQueryGeometry(ScreenBox screenBox) {
        this.screenBox = screenBox;
    }

    public ScreenBox getScreenBox() {
        return screenBox;
    }
}
