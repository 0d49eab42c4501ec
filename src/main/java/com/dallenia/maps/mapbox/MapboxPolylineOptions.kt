/*
 * Builds the style pieces for one polyline: buildSource turns the path into a source feature, and
 * buildLayer makes the line layer that draws whichever source id it is given, using this
 * polyline's colour and width.
 */
package com.dallenia.maps.mapbox

import android.content.Context
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.dallenia.maps.api.LatLng2
import com.dallenia.maps.api.PolylineOptions

/**
 * A polyline is drawn as a line layer over a GeoJSON source of one line string, both under the
 * polyline's id.
 */
class MapboxPolylineOptions(
    val context: Context,
    id: String,
    path: List<LatLng2>,
    width: Float,
    color: Int,
    elevation: Int
) : PolylineOptions(id, path, width, color, elevation) {

    fun buildSource(): GeoJsonSource {
        // GeoJSON points take longitude first, so each LatLng2 is swapped; list order is kept, so
        // the line runs from the first to the last path entry.
        val line = LineString.fromLngLats(path.map { Point.fromLngLat(it.longitude, it.latitude) })
        return GeoJsonSource.Builder(id).build().feature(Feature.fromGeometry(line, JsonObject(), id))
    }

    fun buildLayer(sourceId: String): Layer {
        val lineColor = color
        // The layer's width property takes a Double, so the Float width is widened here; the
        // colour is passed on as the same Int.
        val lineWidth = width.toDouble()
        return lineLayer(id, sourceId) {
            lineColor(lineColor)
            lineWidth(lineWidth)
        }
    }
}
