/*
 * Hosts a Mapbox MapView inside a fragment and gives it to callers once it exists. During
 * onCreateView, setMapView builds the view from the arguments bundle. getMapAsync either answers
 * at once or queues the callback in mapReadyCallbackList, and onCreateView replays that queue
 * after the view is built. The queue is cleared only in onDestroy, so a queued callback receives
 * every new MapView created over the fragment's life.
 */
package com.dallenia.maps.mapbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.ResourceOptions
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.scalebar.scalebar
import com.dallenia.maps.api.BaseMapFragment
import com.dallenia.maps.mapbox.databinding.MapSupportFragmentBinding

class MapBoxSupportFragment : BaseMapFragment(), OnMapReadyCallback {

    private var map: MapView? = null
    private lateinit var binding: MapSupportFragmentBinding

    private val mapReadyCallbackList = mutableListOf<OnMapReadyCallback>()

    @Suppress("kotlin:S1541")
    private fun setMapView() {
        // Bundle.getBoolean returns false for a missing key, so these fallbacks apply only when no
        // arguments bundle is set, as with newInstance(): gestures on, TextureView off.
        val textureView = arguments?.getBoolean(TEXTURE_VIEW) ?: false
        val gestures = arguments?.getBoolean(GESTURES_ENABLED) ?: true
        // With no attached context no map is built, so map stays null and the queued callbacks
        // keep waiting.
        context?.let { context ->
            val options = MapInitOptions(
                context = context,
                resourceOptions = ResourceOptions.Builder()
                    .accessToken(getString(R.string.map_provider_key_a))
                    .build(),
                textureView = textureView
            )
            map = MapView(context = context, mapInitOptions = options).apply {
                // The local flag shadows the gestures plugin, so the plugin is reached through this
                this.gestures.apply {
                    doubleTapToZoomInEnabled = gestures
                    doubleTouchToZoomOutEnabled = gestures
                    // Rotation and pitch stay off whatever the flag says; only zoom and scroll
                    // follow it.
                    rotateEnabled = false
                    scrollEnabled = gestures
                    pitchEnabled = false
                    pinchToZoomEnabled = gestures
                }

                with(attribution) {
                    setCustomAttributionDialogManager(NoTelemetryAttributionDialogManagerImpl(context))
                }
                with(scalebar) {
                    enabled = false
                }

            }
            // The map goes into the inflated root, so binding must already be assigned; this only
            // holds because onCreateView inflates before calling setMapView.
            binding.root.addView(map!!)
        }
    }

    fun getMapAsync(onMapReadyCallback: OnMapReadyCallback) {
        if (map == null) {
            mapReadyCallbackList.add(onMapReadyCallback)
        } else {
            onMapReadyCallback.onMapReady(map!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The root is not attached here, because the fragment manager adds the returned view to
        // container.
        binding = MapSupportFragmentBinding.inflate(inflater, container, false)

        setMapView()

        if (map != null) {
            for (onMapReadyCallback in mapReadyCallbackList) {
                onMapReadyCallback.onMapReady(map!!)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference makes getMapAsync queue callbacks again until the next
        // onCreateView builds a fresh map.
        map = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mapReadyCallbackList.clear()
    }

    companion object {

        const val TEXTURE_VIEW = "TEXTURE_VIEW"
        const val GESTURES_ENABLED = "GESTURES_ENABLED"

        fun newInstance() = MapBoxSupportFragment()

        fun newInstance(gesturesEnabled: Boolean, textureView: Boolean): MapBoxSupportFragment {
            val mapBoxSupportFragment = MapBoxSupportFragment()

            mapBoxSupportFragment.arguments = Bundle().apply {
                putBoolean(GESTURES_ENABLED, gesturesEnabled)
                putBoolean(TEXTURE_VIEW, textureView)
            }

            return mapBoxSupportFragment
        }
    }

    /**
     * Forwards the given view to every queued callback without clearing the queue, so a callback
     * can be called more than once.
     */
    override fun onMapReady(mapboxMap: MapView) {
        for (onMapReadyCallback in mapReadyCallbackList) {
            onMapReadyCallback.onMapReady(mapboxMap)
        }
    }
}
