// Stand-in for the map SDK's FillLayer (com.mapbox.maps:android is refused by the registry): no
// rendering; a layer of filled shapes that keeps its fill colour.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer

class FillLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    fun fillColor(color: Int): FillLayer {
        properties["fill-color"] = color
        return this
    }
}

fun fillLayer(layerId: String, sourceId: String, block: FillLayer.() -> Unit): FillLayer =
    FillLayer(layerId, sourceId).apply(block)
