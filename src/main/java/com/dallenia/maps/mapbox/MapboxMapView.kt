/*
 * Forwards start, stop, low-memory and destroy to the wrapped Mapbox MapView, and leaves create,
 * pause, resume and state saving empty.
 */
package com.dallenia.maps.mapbox

import android.os.Bundle
import com.mapbox.maps.MapView
import com.dallenia.maps.api.MapViewHolder

/**
 * The casts in the overrides depend on the constructor taking a MapView.
 */
class MapboxMapView(view: MapView) : MapViewHolder(view) {

    override fun onCreate(bundle: Bundle?) {}

    override fun onPause() {}

    override fun onResume() {}

    override fun onDestroy() {
        (view as MapView).onDestroy()
    }

    override fun onLowMemory() {
        (view as MapView).onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onStop() {
        (view as MapView).onStop()
    }

    override fun onStart() {
        (view as MapView).onStart()
    }
}
