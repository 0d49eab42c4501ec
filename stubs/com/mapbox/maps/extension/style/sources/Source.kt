// Stand-in for the map SDK's style Source (com.mapbox.maps:android is refused by the registry): no
// rendering and no tiles; a source of a style's data, by its id.
package com.mapbox.maps.extension.style.sources

abstract class Source(val sourceId: String)
