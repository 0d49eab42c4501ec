package com.dallenia.maps.mapbox

import com.mapbox.maps.MapView

/**
 * Told when a map fragment's map view exists (MapBoxSupportFragment.getMapAsync).
 */
interface OnMapReadyCallback {
    fun onMapReady(mapboxMap: MapView)
}
