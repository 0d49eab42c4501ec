package com.dallenia.maps.mapbox

import com.mapbox.maps.extension.style.layers.generated.LineLayer

/**
 * Sets up a circle's stroke layer: its outline in the circle's stroke colour and width.
 */
class StrokeLayerBuilder(private val options: MapboxCircleOptions) : (LineLayer) -> Unit {
    override fun invoke(layer: LineLayer) {
        layer.lineColor(options.strokeColor)
        layer.lineWidth(options.strokeWidth.toDouble())
    }
}
