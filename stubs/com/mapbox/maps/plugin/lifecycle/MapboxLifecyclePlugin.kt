// Stand-in for the map SDK's lifecycle plugin (com.mapbox.maps:android is refused by the registry):
// it keeps the observers registered for the map view and tells them of the view's start, stop, low
// memory and destruction.
package com.mapbox.maps.plugin.lifecycle

import android.view.View
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxLifecycleObserver

class MapboxLifecyclePlugin {
    private val observers = mutableListOf<MapboxLifecycleObserver>()

    fun registerLifecycleObserver(mapView: View, observer: MapboxLifecycleObserver) {
        observers.add(observer)
    }

    fun onStart() {
        observers.toList().forEach { it.onStart() }
    }

    fun onStop() {
        observers.toList().forEach { it.onStop() }
    }

    fun onLowMemory() {
        observers.toList().forEach { it.onLowMemory() }
    }

    fun onDestroy() {
        observers.toList().forEach { it.onDestroy() }
        observers.clear()
    }
}

val MapView.lifecycle: MapboxLifecyclePlugin
    get() = lifecyclePlugin
