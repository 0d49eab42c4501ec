/*
 * Drives the profile screen map by coordinating the base MapController with device markers and
 * geofences. bindMap gives the same map to the annotation builder and to the geofence controller,
 * then wires the marker-click and info-window listeners. Readiness requires all three parts to be
 * ready, and centering does nothing until then.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.dallenia.maps.api.MapApi
import com.dallenia.maps.api.MapProvider2
import com.dallenia.safepath.family.core.map.DeviceAnnotationBuilder
import com.dallenia.safepath.family.core.map.GeofenceMapController
import com.dallenia.safepath.family.core.map.MapController
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.location.LocationCache
import com.dallenia.safepath.family.core.activity.detail.MapEventListener
import com.dallenia.safepath.family.core.map.DeviceAnnotationListener
import com.dallenia.safepath.family.core.map.DeviceMarkerController
import kotlin.math.roundToInt

class ProfileMapController(
    val geofenceController: GeofenceMapController,
    val deviceAnnotationBuilder: DeviceAnnotationBuilder,
    mapProvider: MapProvider2,
    clientConfigurationService: ApptentiveSettingsProvider,
    locationManager: LocationCache
) : MapController (
        mapProvider,
        clientConfigurationService,
        locationManager
    ) {

    var mapPresenter: DeviceAnnotationListener? = null

    /** Whether the profile screen opened with the map in focus (its sheet collapsed). */
    class MapState {
        var isMapFocused = false
    }

    val mapState = MapState()

    override fun isMapReady(): Boolean =
        super.isMapReady() && deviceAnnotationBuilder.isMapReady() && geofenceController.isMapReady()

    /**
     * Every annotation is cast to DeviceMarkerController, so any other annotation type throws.
     * Annotations whose marker is still null are skipped.
     */
    fun hideAllInfoWindows() {
        deviceAnnotationBuilder
            .annotations
            .forEach { (_, annotation) ->
                val device = annotation as DeviceMarkerController
                device.marker?.let {
                    device.map.changeInfoWindowVisibility(it, false)
                }
            }
    }

    fun bindMap(map: MapApi?) {
        // Passing null detaches the map from all three parts, and the safe calls skip wiring the
        // listeners.
        this.map = map
        deviceAnnotationBuilder.map = map
        geofenceController.attachMap(map)

        map?.setOnMarkerClickListener(MapEventListener(this, 1))
        map?.setOnInfoViewChangedListener(ProfileMapListener(this))
    }

    fun centerMapOnBounds(
        bottomPadding: Int,
        topPadding: Int
    ) {
        if (isMapReady()) {
            deviceAnnotationBuilder.apply {
                // Padding is 1.25 marker sizes. For example, markerSize 40 gives round(50.0) = 50
                // px, which is also used on the left and right.
                val padding = (markerSize * 2.5f / 2.0f).roundToInt()
                // Example with padding 50 and map height 800. With paddings 300 and 200, the total
                // is 600 < 800, so both edges get the extra 50. With 400 and 300, the total is
                // 800, which is not less, so the raw paddings are used.
                val enoughSpaceForBothPaddings =
                    topPadding + bottomPadding + padding * 2 < this@ProfileMapController.map!!.height
                val bottom = if (enoughSpaceForBothPaddings) (bottomPadding + padding) else bottomPadding
                val top = if (enoughSpaceForBothPaddings) (topPadding + padding) else topPadding
                // boundsBuilder comes from the annotation builder through apply, so it holds the
                // bounds that builder collected; 500 is passed as the last argument.
                zoomToBounds(
                    boundsBuilder,
                    padding,
                    bottom,
                    padding,
                    top,
                    500
                )
            }
        }
    }
}
