// Stand-in for the map SDK's logo plugin (com.mapbox.maps:android is refused by the registry): no
// rendering, so no logo; it keeps its margins.
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView

class LogoPlugin {
    var marginTop = 0f
    var marginBottom = 0f
}

val MapView.logo: LogoPlugin
    get() = logoPlugin
