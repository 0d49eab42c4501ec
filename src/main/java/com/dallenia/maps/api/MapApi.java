/*
 * Operations of a loaded map: adding and removing markers, circles and polylines built from the
 * options types, moving or animating the camera, reading camera and projection state, switching
 * style, and registering listeners. An instance reaches clients through
 * OnUserMoveListener.onMapReady once MapProvider2 has loaded a fragment or view.
 */
package com.dallenia.maps.api;

import android.graphics.PointF;

public interface MapApi {
    public Polyline addPolyline(PolylineOptions polylineOptions);

    public MapInfoWindow addMarker(MarkerOptions markerOptions);

    public Circle addCircle(CircleOptions circleOptions);

    public void removeMarker(MapInfoWindow mapInfoWindow);

    public void setPadding(Integer left, Integer top, Integer right, Integer bottom);

    public void moveCamera(LatLng2 target, float zoom);

    public void animateCamera(LatLng2 target, float zoom, int durationMs);

    /**
     * Fits the bounds with a separate padding for each side, unlike the next overload, which takes
     * one padding for every side.
     */
    public void animateCamera(LatLngBounds latLngBounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int durationMs);

    /**
     * Only this overload reports the end or the cancellation of the animation, through
     * AnimationCallback.
     */
    public void animateCamera(LatLngBounds latLngBounds, int padding, int durationMs, AnimationCallback animationCallback);

    public void setOnMapLoadedListener(MapLoadedListener onMapLoadedListener);

    public void setOnMarkerClickListener(MarkerClickListener markerClickListener);

    public void setOnInfoViewChangedListener(InfoViewChangedListener infoViewChangedListener);

    public void addOnMapClickListener(MapClickListener myLocationClickListener);

    public void addOnStyleChangedListener(OnStyleChangedListener styleChangedListener);

    public void setGesturesEnabled(boolean enabled);

    public void changeInfoWindowVisibility(MapInfoWindow mapInfoWindow, boolean visible);

    public LatLng2 getCameraPositionTarget();

    public float getZoom();

    public LatLng2 getProjectionLocation(PointF point);

    public int getHeight();

    public void setOnCameraMoveListener(CameraListener cameraListener);

    public void setOnCameraIdleListener(CameraListener cameraListener);

    public void addOnUserMoveListener(UserMoveListener onUserMoveListener);

    public MapStyle getStyle();

    public void setStyle(MapStyle style);

}
