package com.dallenia.maps.api;

import com.dallenia.maps.mapbox.MapboxLatLng;

public interface CameraListener {
    /**
     * Gives the camera target together with the current zoom and its allowed range.
     */
    void onCameraChanged(MapboxLatLng latLng, double currentZoom, double minZoom, double maxZoom);
}
