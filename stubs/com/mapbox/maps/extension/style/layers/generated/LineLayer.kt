// Stand-in for the map SDK's LineLayer (com.mapbox.maps:android is refused by the registry): no
// rendering; a layer of lines that keeps their colour and width.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer

class LineLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    fun lineColor(color: Int): LineLayer {
        properties["line-color"] = color
        return this
    }

    fun lineWidth(width: Double): LineLayer {
        properties["line-width"] = width
        return this
    }
}

fun lineLayer(layerId: String, sourceId: String, block: LineLayer.() -> Unit): LineLayer =
    LineLayer(layerId, sourceId).apply(block)
