package com.dallenia.safepath.family.core.map;

import com.dallenia.maps.api.LatLngBounds;
import com.dallenia.maps.api.MapLoadedListener;

/**
 * Runs MapController.zoomToBounds' camera move once the map has loaded: the camera is animated to
 * the widened bounds with the given paddings.
 */
public final class ZoomListener implements MapLoadedListener {
    public final MapController controller;
    public final LatLngBounds bounds;
    public final int bottomPadding;
    public final int leftPadding;
    public final int rightPadding;
    public final int topPadding;

    public ZoomListener(MapController controller, LatLngBounds bounds, int bottomPadding, int leftPadding,
                        int rightPadding, int topPadding) {
        this.controller = controller;
        this.bounds = bounds;
        this.bottomPadding = bottomPadding;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.topPadding = topPadding;
    }

    @Override
    public void onMapLoaded() {
        // The map may have been detached while it was loading.
        if (controller.isMapReady()) {
            // Same half-second animation as the app's other camera moves to a location.
            controller.map.animateCamera(bounds, leftPadding, topPadding, rightPadding, bottomPadding, 500);
        }
    }
}
