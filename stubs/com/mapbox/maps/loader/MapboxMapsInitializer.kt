// Stand-in for the map SDK's start-up initializer (com.mapbox.maps:android is refused by the
// registry): the SDK loads its native map engine here; the stand-in has no native engine, so there
// is nothing to load.
package com.mapbox.maps.loader

import android.content.Context
import androidx.startup.Initializer

class MapboxMapsInitializer : Initializer<Unit> {
    override fun create(context: Context) {
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
