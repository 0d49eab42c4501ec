package com.fenlazo.ring.common.geo.map;

import com.fenlazo.ring.common.geo.LatLon;

import java.util.List;

/** Moves the map's camera and converts between screen pixels and points of the map. */
public interface CameraController {

    /** The point of the map under the screen pixel (view coordinates). */
    LatLon screenToLatLon(int x, int y);

    /** How many screen pixels the distance in meters spans horizontally at the point. */
    int getPixelScale(LatLon latLon, float metersScale);

    /** Moves the camera to the point at the street zoom. */
    void moveTo(LatLon latLon);

    /** Moves the camera to the point at the given zoom. */
    void moveTo(LatLon latLon, float zoom);

    /** Animates the camera to the point at the given zoom. */
    void animateTo(LatLon latLon, double zoom);

    /** Moves the camera to the point with a zoom that shows the radius (meters) around it. */
    void zoomToRadius(LatLon latLon, Double radius);

    /** Draws the item above the others. */
    void focusOn(MapItem item);

    /** Fits the camera to the halos, unless the user moved the map a moment ago. */
    void showHalos(List<LocationHalo> halos);

    /** Centres the camera on the halos at the given zoom, unless the user moved the map a moment ago. */
    void showHalos(List<LocationHalo> halos, float zoom);

    void setPadding(int left, int top, int right, int bottom);

    /** The padding (pixels) kept around the halos that the camera fits. */
    void setAutoZoomPadding(float autoZoomPadding);

    /** Ends the wait after the user's last touch, so the camera follows the halos again. */
    void resetTouchTimeout();

    /** Stops the running wait after the user's last touch. */
    void cancelTouchTimeout();
}
