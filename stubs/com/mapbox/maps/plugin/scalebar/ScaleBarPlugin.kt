// Stand-in for the map SDK's scale bar plugin (com.mapbox.maps:android is refused by the
// registry): no rendering, so no scale bar; it keeps whether it is on.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView

class ScaleBarPlugin {
    var enabled = true
}

val MapView.scalebar: ScaleBarPlugin
    get() = scaleBarPlugin
