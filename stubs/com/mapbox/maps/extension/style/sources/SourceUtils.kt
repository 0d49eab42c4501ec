// Stand-in for the map SDK's source functions on a style (com.mapbox.maps:android is refused by
// the registry): no rendering; they add and find the sources that the style keeps in memory.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style

fun Style.addSource(source: Source) {
    addStyleSource(source)
}

/** The source of that id when it is a [T], else null. */
inline fun <reified T : Source> Style.getSourceAs(sourceId: String): T? = getStyleSource(sourceId) as? T
