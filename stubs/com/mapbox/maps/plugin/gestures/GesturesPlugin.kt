// Stand-in for the map SDK's gestures plugin (com.mapbox.maps:android is refused by the registry):
// no rendering and no gesture detection. It keeps which gestures are on and the click, move and
// scale listeners that the app adds; no touch on the map fires them.
package com.mapbox.maps.plugin.gestures

import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

class GesturesPlugin {
    var doubleTapToZoomInEnabled = true
    var doubleTouchToZoomOutEnabled = true
    var rotateEnabled = true
    var scrollEnabled = true
    var pitchEnabled = true
    var pinchToZoomEnabled = true

    private val mapClickListeners = mutableListOf<OnMapClickListener>()
    private val moveListeners = mutableListOf<OnMoveListener>()
    private val scaleListeners = mutableListOf<OnScaleListener>()

    fun addOnMapClickListener(listener: OnMapClickListener) {
        mapClickListeners.add(listener)
    }

    fun addOnMoveListener(listener: OnMoveListener) {
        moveListeners.add(listener)
    }

    fun addOnScaleListener(listener: OnScaleListener) {
        scaleListeners.add(listener)
    }
}

val MapView.gestures: GesturesPlugin
    get() = gesturesPlugin

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) {
    mapView.gestures.addOnMapClickListener(listener)
}

fun MapboxMap.addOnMoveListener(listener: OnMoveListener) {
    mapView.gestures.addOnMoveListener(listener)
}

fun MapboxMap.addOnScaleListener(listener: OnScaleListener) {
    mapView.gestures.addOnScaleListener(listener)
}
