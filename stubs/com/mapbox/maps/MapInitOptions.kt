// Stand-in for the map SDK's MapInitOptions (com.mapbox.maps:android is refused by the registry):
// no rendering; what a map view is made with (its access token and whether it would draw into a
// TextureView: the stand-in draws no map either way).
package com.mapbox.maps

import android.content.Context

class MapInitOptions(
    val context: Context,
    val resourceOptions: ResourceOptions = ResourceOptions.Builder().build(),
    val textureView: Boolean = false
)
