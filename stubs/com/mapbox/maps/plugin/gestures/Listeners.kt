// Stand-in for the map SDK's gesture listeners (com.mapbox.maps:android is refused by the
// registry): a tap on the map (true when the tap was handled), a drag and a pinch.
package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.geojson.Point

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)

    /** True when the listener used up the move, so that the map does not pan. */
    fun onMove(detector: MoveGestureDetector): Boolean

    fun onMoveEnd(detector: MoveGestureDetector)
}

interface OnScaleListener {
    fun onScaleBegin(detector: StandardScaleGestureDetector)

    fun onScale(detector: StandardScaleGestureDetector)

    fun onScaleEnd(detector: StandardScaleGestureDetector)
}
