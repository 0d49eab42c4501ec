package com.dallenia.maps.mapbox

import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.generated.circleLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.dallenia.maps.api.LatLng2
import com.dallenia.maps.api.SonarOptions

/**
 * A sonar is drawn as a circle layer over a GeoJSON source of one point, both under the sonar's id.
 * Its radius (pixels) and opacity are set by the sonar's animation; it starts with no radius.
 */
class MapboxSonarOptions(
    id: String,
    latLng: LatLng2,
    radius: Float,
    elevation: Int,
    fillColor: Int
) : SonarOptions(id, latLng, radius, elevation, fillColor) {

    fun buildPositionFeature(): Feature =
        Feature.fromGeometry(Point.fromLngLat(latLng.longitude, latLng.latitude), JsonObject(), id)

    fun buildSource(): GeoJsonSource = GeoJsonSource.Builder(id).build().feature(buildPositionFeature())

    fun buildLayer(sourceId: String): Layer {
        val color = fillColor
        return circleLayer(id, sourceId) {
            circleColor(color)
            circleRadius(0.0)
        }
    }
}
