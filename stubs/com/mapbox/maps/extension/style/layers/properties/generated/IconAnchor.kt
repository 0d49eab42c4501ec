// Stand-in for the map SDK's IconAnchor (com.mapbox.maps:android is refused by the registry): the
// part of a symbol's icon that sits on its point.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class IconAnchor {
    CENTER,
    BOTTOM
}
