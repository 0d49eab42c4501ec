package com.fenlazo.ring.common.geo.map;

/** A map view of a map renderer and what it tells its listeners. */
public interface MapProvider {

    /** Told each time the camera moves. */
    interface OnCameraMoveListener {
        void onCameraMove(CameraState cameraState);
    }
}
