// Stand-in for the map SDK's style Layer (com.mapbox.maps:android is refused by the registry): no
// rendering; a layer keeps its id, the source it draws from and its properties in memory.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

abstract class Layer(val layerId: String, val sourceId: String?) {

    /** The layer's properties by name, as they were last set. */
    protected val properties = HashMap<String, Any>()

    /** A layer is visible until it is hidden. */
    val visibility: Visibility?
        get() = properties["visibility"] as Visibility? ?: Visibility.VISIBLE

    fun visibility(visibility: Visibility): Layer {
        properties["visibility"] = visibility
        return this
    }
}
