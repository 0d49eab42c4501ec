// Stand-in for the map SDK's layer Visibility (com.mapbox.maps:android is refused by the registry).
package com.mapbox.maps.extension.style.layers.properties.generated

enum class Visibility {
    VISIBLE,
    NONE
}
