// Stand-in for the map SDK's GeoJsonSource (com.mapbox.maps:android is refused by the registry): no
// rendering; a source that keeps its GeoJSON features in memory.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Feature
import com.mapbox.maps.extension.style.sources.Source

class GeoJsonSource private constructor(sourceId: String) : Source(sourceId) {

    /** The source's features, as they were last set. */
    var features: List<Feature> = emptyList()
        private set

    /** The source's data becomes this one feature. */
    fun feature(feature: Feature): GeoJsonSource {
        features = listOf(feature)
        return this
    }

    class Builder(private val sourceId: String) {
        fun build(): GeoJsonSource = GeoJsonSource(sourceId)
    }
}
