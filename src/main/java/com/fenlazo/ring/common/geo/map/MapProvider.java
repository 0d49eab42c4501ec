package com.fenlazo.ring.common.geo.map;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

/**
 * A map view of a map renderer and what it tells its listeners. The map screens create it, hand it
 * the screen's lifecycle and draw their users and places on it as map items.
 */
public interface MapProvider {

    /** The kinds of map the renderer draws. */
    enum MapType {
        Default,
        Satellite
    }

    /** Told each time the camera moves. */
    interface OnCameraMoveListener {
        void onCameraMove(CameraState cameraState);
    }

    /** What the map tells the screen that shows it. */
    interface Callbacks extends OnCameraMoveListener {

        /** The map is drawn and its camera can be moved. */
        void onMapLoaded();

        /** The map is gone (its view ended). */
        void onMapUnloaded();

        /** The camera came to rest at a new place. */
        void onCameraChanged(CameraState cameraState);

        /** A marker was tapped; true when the screen handled the tap. */
        boolean onMarkerClick(MapItem marker);

        @Override
        default void onCameraMove(CameraState cameraState) {
        }
    }

    void setCallbackListener(Callbacks callbacks);

    /** Puts the map view in the place of the placeholder and starts the map. */
    void onCreate(Bundle savedInstanceState, ViewStub placeholder);

    /** Hands the provider the screen's view when it goes away: the map drawn in it ends. */
    void setMapView(View view);

    void onResume();

    void onPause();

    void onLowMemory();

    void onSaveInstanceState(Bundle outState);

    boolean isMapReady();

    /** Whether the map takes the user's gestures. */
    void setMapTouchable(boolean touchable);

    /** Whether the map is shown as active (a disabled map is greyed out). */
    void setMapEnabled(boolean enabled);

    void setMapType(MapType mapType);

    /** The camera of the map, or null until the map is ready. */
    CameraController getCameraController();

    /** Draws a marker, with a circle around it when circleOptions is given. */
    MapItem addItem(MarkerOptions markerOptions, CircleOptions circleOptions);
}
