// Stand-in for the map SDK's MapView (com.mapbox.maps:android is refused by the registry): no
// rendering; a plain View with a solid background that holds its map (camera, style, sources and
// layers kept in memory) and the plugins the app sets up. It hands its start, stop, low memory and
// destruction to the lifecycle observers; gestures on it move nothing and fire no listener.
package com.mapbox.maps

import android.content.Context
import android.graphics.Color
import android.view.View
import com.mapbox.maps.plugin.attribution.AttributionPlugin
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.lifecycle.MapboxLifecyclePlugin
import com.mapbox.maps.plugin.logo.LogoPlugin
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin

class MapView @JvmOverloads constructor(
    context: Context,
    val mapInitOptions: MapInitOptions = MapInitOptions(context)
) : View(context) {

    val gesturesPlugin = GesturesPlugin()
    val attributionPlugin = AttributionPlugin()
    val logoPlugin = LogoPlugin()
    val scaleBarPlugin = ScaleBarPlugin()
    val lifecyclePlugin = MapboxLifecyclePlugin()

    private val mapboxMap = MapboxMap(this)

    init {
        // The colour of a map's land, so that the place of the map shows in a screen.
        setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF))
    }

    fun getMapboxMap(): MapboxMap = mapboxMap

    fun onStart() {
        lifecyclePlugin.onStart()
    }

    fun onStop() {
        lifecyclePlugin.onStop()
    }

    fun onLowMemory() {
        lifecyclePlugin.onLowMemory()
    }

    /** The map's style is no longer valid after this. */
    fun onDestroy() {
        lifecyclePlugin.onDestroy()
        mapboxMap.onDestroy()
    }
}
