package com.dallenia.maps.mapbox

import com.mapbox.maps.MapboxMap
import com.dallenia.maps.api.Polyline

class MapboxPolyline(
    id: String,
    private val mapboxPolylineOptionsHashMap: HashMap<String, MapboxPolylineOptions>,
    private val mapboxMap: MapboxMap
) : Polyline(id) {

    /** The layer goes before its source, which the style keeps while a layer uses it. */
    override fun remove() {
        mapboxPolylineOptionsHashMap.remove(id)
        MapboxUtils.getStyleSafe(mapboxMap)?.apply {
            removeStyleLayer(id)
            removeStyleSource(id)
        }
    }
}
