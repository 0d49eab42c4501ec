// Stand-in for the map SDK's camera listeners (com.mapbox.maps:android is refused by the
// registry): told when the camera of a map has changed and when the map is at rest again.
package com.mapbox.maps

fun interface OnCameraChangeListener {
    fun onCameraChanged()
}

fun interface OnMapIdleListener {
    fun onMapIdle()
}
