// Stand-in for the map SDK's SymbolLayer (com.mapbox.maps:android is refused by the registry): no
// rendering; a layer of icons that keeps the image id, anchor and offset of its icon.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor

class SymbolLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    fun iconImage(imageId: String): SymbolLayer {
        properties["icon-image"] = imageId
        return this
    }

    fun iconAnchor(anchor: IconAnchor): SymbolLayer {
        properties["icon-anchor"] = anchor
        return this
    }

    /** The icon's offset in pixels: x to the right, y down. */
    fun iconOffset(offset: List<Double>): SymbolLayer {
        properties["icon-offset"] = offset
        return this
    }
}

fun symbolLayer(layerId: String, sourceId: String, block: SymbolLayer.() -> Unit): SymbolLayer =
    SymbolLayer(layerId, sourceId).apply(block)
