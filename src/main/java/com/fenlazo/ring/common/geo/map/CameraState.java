package com.fenlazo.ring.common.geo.map;

import com.fenlazo.ring.common.geo.LatLon;

/** Where the map's camera looks: the point at the center of the map and the zoom level. */
public class CameraState {
    private final LatLon position;
    private final float zoom;

    public CameraState(LatLon position, float zoom) {
        this.position = position;
        this.zoom = zoom;
    }

    public LatLon getPosition() {
        return position;
    }

    public float getZoom() {
        return zoom;
    }
}
