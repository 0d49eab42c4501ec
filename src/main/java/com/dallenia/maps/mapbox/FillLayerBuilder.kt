package com.dallenia.maps.mapbox

import com.mapbox.maps.extension.style.layers.generated.FillLayer

/**
 * Sets up a circle's fill layer: its area in the circle's fill colour.
 */
class FillLayerBuilder(private val options: MapboxCircleOptions) : (FillLayer) -> Unit {
    override fun invoke(layer: FillLayer) {
        layer.fillColor(options.fillColor)
    }
}
