/*
 * Collects LatLng2 values that fall strictly inside the valid coordinate ranges and builds a
 * bounding box from their minimum and maximum latitude and longitude.
 */
package com.dallenia.maps.mapbox

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Point
import com.dallenia.maps.api.LatLng2
import com.dallenia.maps.api.LatLngBounds
import com.dallenia.maps.api.LatLngBoundsBuilder
import kotlin.math.max
import kotlin.math.min

class MapboxLatLngBoundsBuilder : LatLngBoundsBuilder {

    private val pointsList = mutableListOf<Point>()
    private var lastAdded: Point? = null
    private val latLngs = mutableListOf<LatLng2>()

    override fun getLatLngs(): List<LatLng2> = latLngs

    /**
     * Non-MapboxLatLng values that pass canAdd fail the cast with ClassCastException.
     */
    override fun include(latLng: LatLng2): MapboxLatLngBoundsBuilder {
        if (canAdd(latLng)) {
            val point = (latLng as MapboxLatLng).internal
            pointsList.add(point)
            lastAdded = point
            latLngs.add(latLng)
        }
        return this
    }

    override fun include(latLngs: List<LatLng2>): LatLngBoundsBuilder {
        latLngs.forEach { latLng ->
            if (canAdd(latLng)) {
                val point = (latLng as MapboxLatLng).internal
                pointsList.add(point)
                lastAdded = point
                this.latLngs.add(latLng)
            }
        }
        return this
    }

    /**
     * The bounds are exclusive, so a point at latitude 90 or longitude 180 is silently skipped.
     */
    private fun canAdd(latLng: LatLng2): Boolean {
        return (latLng.latitude > -90 && latLng.latitude < 90) &&
                (latLng.longitude > -180 && latLng.longitude < 180)
    }

    private fun getBoundingBox(): BoundingBox {
        // The start values are inverted extremes so the first point sets all four edges; with no
        // points the box stays west 180, south 90, east -180, north -90.
        var bottomLatitude = 90.0
        var topLatitude = -90.0
        var bottomLongitude = 180.0
        var topLongitude = -180.0
        latLngs.forEach {
            val latitude = it.latitude
            val longitude = it.longitude
            bottomLatitude = min(bottomLatitude, latitude)
            bottomLongitude = min(bottomLongitude, longitude)
            topLatitude = max(topLatitude, latitude)
            topLongitude = max(topLongitude, longitude)
        }
        // The argument order is west, south, east, north.
        return BoundingBox.fromLngLats(bottomLongitude, bottomLatitude, topLongitude, topLatitude)
    }

    override fun build(): LatLngBounds = MapboxLatLngBounds(getBoundingBox())
}
