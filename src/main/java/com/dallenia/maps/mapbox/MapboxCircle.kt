/*
 * A handle that edits a circle already drawn on a Mapbox style. It goes through the shared options
 * map keyed by id and the style source and layers named after that id.
 */
package com.dallenia.maps.mapbox

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.dallenia.maps.api.Circle
import com.dallenia.maps.api.LatLng2

class MapboxCircle(
    id: String,
    private val mapboxCircleOptionsHashMap: HashMap<String, MapboxCircleOptions>,
    private val mapboxMap: com.mapbox.maps.MapboxMap
) : Circle(id) {

    /**
     * The whole body, including removal of the map entry, runs only when a style is available. The
     * layers are removed before the source that feeds them.
     */
    override fun remove() = updateStyle {
        mapboxCircleOptionsHashMap.remove(id)

        it.apply {
            removeStyleLayer("FILL_$id")
            removeStyleLayer("LINE_$id")
            removeStyleSource(id)
        }
    }

    override fun update(center: LatLng2, radius: Double) {
        // A missing entry makes this a no-op. The stored options change even without a style; when
        // one exists, the source gets a rebuilt position feature.
        mapboxCircleOptionsHashMap[id]?.apply {
            this.center = center
            this.radius = radius
            updateStyle {
                it.getSourceAs<GeoJsonSource>(this.id)?.apply {
                    feature(buildPositionFeature())
                }
            }
        }
    }

    private inline fun updateStyle(block: (Style) -> Unit) {
        MapboxUtils.getStyleSafe(mapboxMap)?.let {
            block(it)
        }
    }

}
