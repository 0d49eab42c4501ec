/*
 * Controls one marker that is already on a Mapbox style. The marker's source, image and layer are
 * found by its id, and its info window layer and image by the id plus "_INFO_WINDOW". Its options
 * are looked up by id in a map the caller supplies. Icon, position and info-window updates change
 * that options object, then write a rebuilt image or feature back into the style. Each style call
 * goes through MapboxUtils.getStyleSafe and is skipped when it returns null. The optional sonar is
 * passed start, stop, color and position calls.
 */
package com.dallenia.maps.mapbox

import android.graphics.Bitmap
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.dallenia.maps.api.InfoWindow
import com.dallenia.maps.api.LatLng2
import com.dallenia.maps.api.MapInfoWindow
import com.dallenia.maps.api.MarkerBitmap

class MapboxMarker(id: String, private val mapboxMarkerOptionsHashMap: HashMap<String, MapboxMarkerOptions>,
                   private val mapboxMap: MapboxMap, var infoWindowBitmap: Bitmap?,
                   private val sonar: MapboxSonar?) : MapInfoWindow(id) {

    /**
     * False when there is no style or no info window layer.
     */
    override fun isInfoWindowVisible() = MapboxUtils.getStyleSafe(mapboxMap)?.getLayer("${id}_INFO_WINDOW")?.visibility ==
            Visibility.VISIBLE

    /**
     * Without a style nothing is removed, not even the options entry; layers are removed before
     * their images and the source they read.
     */
    override fun remove() {
        MapboxUtils.getStyleSafe(mapboxMap)?.let {
            sonar?.remove()
            mapboxMarkerOptionsHashMap.remove(id)
            it.removeStyleLayer("${id}_INFO_WINDOW")
            it.removeStyleImage("${id}_INFO_WINDOW")
            it.removeStyleLayer(id)
            it.removeStyleImage(id)
            it.removeStyleSource(id)
        }
    }

    override fun startSonar() {
        sonar?.start()
    }

    override fun stopSonar() {
        sonar?.stop()
    }

    /**
     * The new image is stored under the options id, replacing the old one.
     */
    override fun updateIcon(bitmap: MarkerBitmap) {
        mapboxMarkerOptionsHashMap[id]?.let { mapboxMarkerOptions ->
            mapboxMarkerOptions.markerBitmap = bitmap
            MapboxUtils.getStyleSafe(mapboxMap)?.addImage(mapboxMarkerOptions.id, mapboxMarkerOptions.buildImage())
        }
    }

    /**
     * No upload happens if the new image is null. With no cached bitmap, the image is uploaded
     * directly. If the cached bitmap has different pixels (sameAs), the image is replaced, and a
     * visible layer has its visibility set off and back on. Equal pixels skip the upload, and any
     * non-null result becomes the new cache.
     */
    override fun updateInfoWindow(infoWindow: InfoWindow) {
        mapboxMarkerOptionsHashMap[id]?.let { mapboxMarkerOptions ->
            mapboxMarkerOptions.infoWindow = infoWindow
            val newBitmap = mapboxMarkerOptions.buildInfoWindowImage()
            newBitmap?.let {
                if (infoWindowBitmap != null) {
                    infoWindowBitmap?.let { bitmap ->
                        if (!newBitmap.sameAs(bitmap)) {
                            MapboxUtils.getStyleSafe(mapboxMap)?.apply {
                                addImage(mapboxMarkerOptions.infoWindowId, it)
                                if (isInfoWindowVisible()) {
                                    getLayer(mapboxMarkerOptions.infoWindowId)?.apply {
                                        visibility(Visibility.NONE)
                                        visibility(Visibility.VISIBLE)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    MapboxUtils.getStyleSafe(mapboxMap)?.addImage(mapboxMarkerOptions.infoWindowId, it)
                }
                infoWindowBitmap = newBitmap
            }
        }
    }

    /**
     * Visibility is set only when it changes, so repeated calls with the same value leave the
     * layer alone.
     */
    override fun updateInfoWindowVisibility(isVisible: Boolean) {
        val visibility = if (isVisible) Visibility.VISIBLE else Visibility.NONE
        MapboxUtils.getStyleSafe(mapboxMap)?.getLayer("${id}_INFO_WINDOW")?.let {
            if (it.visibility != visibility) {
                it.visibility(visibility)
            }
        }
    }

    /**
     * The info window is rebuilt only when the position is not equal to the stored one, but the
     * sonar and source feature are updated on every call.
     */
    override fun updatePosition(latLng: LatLng2) {
        mapboxMarkerOptionsHashMap[id]?.let { mapboxMarkerOptions ->
            if (latLng != mapboxMarkerOptions.position) {
                mapboxMarkerOptions.infoWindow?.let { updateInfoWindow(it) }
            }
            sonar?.update(latLng)
            mapboxMarkerOptions.position = latLng
            MapboxUtils.getStyleSafe(mapboxMap)?.getSourceAs<GeoJsonSource>(mapboxMarkerOptions.id)?.feature(mapboxMarkerOptions.buildPositionFeature())
        }
    }

    override fun updateSonarColor(color: Int) {
        sonar?.updateColor(color)
    }
}
