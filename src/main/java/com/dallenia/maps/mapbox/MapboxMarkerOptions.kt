package com.dallenia.maps.mapbox

import android.content.Context
import android.graphics.Bitmap
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.dallenia.maps.api.IconAnchor
import com.dallenia.maps.api.LatLng2
import com.dallenia.maps.api.MarkerOptions

/**
 * A marker is drawn as a symbol layer over a GeoJSON source of one point, both under the marker's
 * id; its info window is a second symbol layer over the same source with its own image, both under
 * "<id>_INFO_WINDOW".
 */
class MapboxMarkerOptions(
    val context: Context,
    id: String,
    position: LatLng2,
    elevation: Int,
    clickable: Boolean
) : MarkerOptions(id, position, elevation, clickable) {

    /** The id of the info window's image and layer. */
    val infoWindowId: String
        get() = id + INFO_WINDOW_SUFFIX

    /** The marker's point, with the marker's id as the feature id that taps on the map find. */
    fun buildPositionFeature(): Feature =
        Feature.fromGeometry(Point.fromLngLat(position.longitude, position.latitude), JsonObject(), id)

    fun buildSource(): GeoJsonSource = GeoJsonSource.Builder(id).build().feature(buildPositionFeature())

    /**
     * The icon that the marker's bitmap holder was loaded with; until it is loaded the marker has an
     * empty (transparent) icon.
     */
    fun buildImage(): Bitmap =
        (markerBitmap as MapboxMarkerBitmap?)?.bitmap ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    fun buildLayer(sourceId: String, imageId: String): Layer {
        val anchor = if (iconAnchor == IconAnchor.Bottom) {
            com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor.BOTTOM
        } else {
            com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor.CENTER
        }
        return symbolLayer(id, sourceId) {
            iconImage(imageId)
            iconAnchor(anchor)
        }
    }

    /** The info window's content as a bitmap; null when the marker has none or it is not loaded yet. */
    fun buildInfoWindowImage(): Bitmap? = (infoWindow as MapboxInfoWindow?)?.bitmap

    /**
     * How far above the marker's point the info window's bottom sits: above the whole icon when the
     * icon stands on its point, above its upper half when it is centred there.
     */
    fun buildInfoWindowLayerOffsetInPixels(): Int {
        val iconHeight = buildImage().height
        return if (iconAnchor == IconAnchor.Bottom) iconHeight else iconHeight / 2
    }

    fun buildInfoWindowLayer(sourceId: String, visible: Boolean): Layer {
        val imageId = infoWindowId
        val offset = buildInfoWindowLayerOffsetInPixels().toDouble()
        return symbolLayer(infoWindowId, sourceId) {
            iconImage(imageId)
            iconAnchor(com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor.BOTTOM)
            iconOffset(listOf(0.0, -offset))
            visibility(if (visible) Visibility.VISIBLE else Visibility.NONE)
        }
    }

    companion object {
        const val INFO_WINDOW_SUFFIX = "_INFO_WINDOW"
    }
}
