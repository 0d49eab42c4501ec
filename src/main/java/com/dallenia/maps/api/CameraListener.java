package com.dallenia.maps.api;

import com.dallenia.maps.mapbox.MapboxLatLng;

public interface CameraListener {
    /**
     * Gives the camera target together with the current zoom, pitch and bearing.
     */
    void onCameraChanged(MapboxLatLng latLng, double zoom, double pitch, double bearing);
}
