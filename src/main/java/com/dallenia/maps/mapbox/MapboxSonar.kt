package com.dallenia.maps.mapbox

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.dallenia.maps.api.LatLng2
import com.dallenia.maps.api.Sonar

/**
 * The pulsing ring of a marker: each step of the animation sets the circle layer's radius and
 * opacity. A sonar whose options are gone (removed) changes nothing on the map.
 */
class MapboxSonar(
    id: String,
    radius: Float,
    private val mapboxSonarOptionsHashMap: HashMap<String, MapboxSonarOptions>,
    private val mapboxMap: MapboxMap
) : Sonar(id, radius) {

    /** A step of the animation: the ring's radius (pixels) and opacity now. */
    override fun animate(radius: Float, alpha: Float) {
        (MapboxUtils.getStyleSafe(mapboxMap)?.getLayer(id) as? CircleLayer)?.apply {
            circleRadius(radius.toDouble())
            circleOpacity(alpha.toDouble())
        }
    }

    fun update(latLng: LatLng2) {
        mapboxSonarOptionsHashMap[id]?.let { options ->
            options.latLng = latLng
            MapboxUtils.getStyleSafe(mapboxMap)?.getSourceAs<GeoJsonSource>(id)?.feature(options.buildPositionFeature())
        }
    }

    fun updateColor(color: Int) {
        mapboxSonarOptionsHashMap[id]?.let { options ->
            options.fillColor = color
            (MapboxUtils.getStyleSafe(mapboxMap)?.getLayer(id) as? CircleLayer)?.circleColor(color)
        }
    }

    /** The layer goes before its source, which the style keeps while a layer uses it. */
    fun remove() {
        stop()
        mapboxSonarOptionsHashMap.remove(id)
        MapboxUtils.getStyleSafe(mapboxMap)?.apply {
            removeStyleLayer(id)
            removeStyleSource(id)
        }
    }
}
