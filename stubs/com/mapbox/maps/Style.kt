// Stand-in for the map SDK's Style (com.mapbox.maps:android is refused by the registry): no
// rendering; a style loads at once and keeps its sources, layers (bottom to top) and images in
// memory, so that they can be looked up, stacked and removed.
package com.mapbox.maps

import android.graphics.Bitmap
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source

class Style(val styleURI: String) {

    private val sources = LinkedHashMap<String, Source>()
    private val layers = ArrayList<Layer>()
    private val images = HashMap<String, Bitmap>()

    /** False once another style has replaced this one on its map, or the map is gone. */
    var isStyleLoaded = true

    /** The layers from the bottom one to the top one. */
    val styleLayers: List<Layer>
        get() = layers.toList()

    fun getStyleLayer(layerId: String): Layer? = layers.firstOrNull { it.layerId == layerId }

    /**
     * Adds the layer right above the layer [above] or right below the layer [below] (on top when
     * neither is given or the one given is not there). A second layer with an id in use is refused.
     */
    fun addStyleLayer(layer: Layer, above: String?, below: String?): Boolean {
        if (getStyleLayer(layer.layerId) != null) return false
        val aboveIndex = above?.let { id -> layers.indexOfFirst { it.layerId == id } } ?: -1
        val belowIndex = below?.let { id -> layers.indexOfFirst { it.layerId == id } } ?: -1
        when {
            aboveIndex >= 0 -> layers.add(aboveIndex + 1, layer)
            belowIndex >= 0 -> layers.add(belowIndex, layer)
            else -> layers.add(layer)
        }
        return true
    }

    fun removeStyleLayer(layerId: String): Boolean = layers.removeAll { it.layerId == layerId }

    fun getStyleSource(sourceId: String): Source? = sources[sourceId]

    /** A second source with an id in use is refused. */
    fun addStyleSource(source: Source): Boolean {
        if (sources.containsKey(source.sourceId)) return false
        sources[source.sourceId] = source
        return true
    }

    /** A source that a layer still draws from stays. */
    fun removeStyleSource(sourceId: String): Boolean {
        if (layers.any { it.sourceId == sourceId }) return false
        return sources.remove(sourceId) != null
    }

    /** An image added under an id in use takes the old one's place. */
    fun addImage(imageId: String, bitmap: Bitmap) {
        images[imageId] = bitmap
    }

    fun removeStyleImage(imageId: String): Boolean = images.remove(imageId) != null

    /** Told when a style has loaded. */
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
