// Stand-in for the map SDK's layer functions on a style (com.mapbox.maps:android is refused by the
// registry): no rendering; they stack the layers that the style keeps in memory.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style

/** On top of the style's layers. */
fun Style.addLayer(layer: Layer) {
    addStyleLayer(layer, null, null)
}

/** Right above the layer [above] (on top when it is not there). */
fun Style.addLayerAbove(layer: Layer, above: String?) {
    addStyleLayer(layer, above, null)
}

/** Right below the layer [below] (on top when it is not there). */
fun Style.addLayerBelow(layer: Layer, below: String?) {
    addStyleLayer(layer, null, below)
}

fun Style.getLayer(layerId: String): Layer? = getStyleLayer(layerId)
