// Stand-in for the map SDK's CircleLayer (com.mapbox.maps:android is refused by the registry): no
// rendering; a layer of dots that keeps their radius, colour and opacity.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer

class CircleLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    fun circleRadius(radius: Double): CircleLayer {
        properties["circle-radius"] = radius
        return this
    }

    fun circleColor(color: Int): CircleLayer {
        properties["circle-color"] = color
        return this
    }

    fun circleOpacity(opacity: Double): CircleLayer {
        properties["circle-opacity"] = opacity
        return this
    }
}

fun circleLayer(layerId: String, sourceId: String, block: CircleLayer.() -> Unit): CircleLayer =
    CircleLayer(layerId, sourceId).apply(block)
