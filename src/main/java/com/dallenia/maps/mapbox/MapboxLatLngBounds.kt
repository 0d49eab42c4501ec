/*
 * Adapts a GeoJSON BoundingBox to LatLngBounds, returning the corners and the center wrapped as
 * MapboxLatLng.
 */
package com.dallenia.maps.mapbox

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Point
import com.dallenia.maps.api.LatLng2
import com.dallenia.maps.api.LatLngBounds

class MapboxLatLngBounds(val internal: BoundingBox) : LatLngBounds {

    override fun getCenter(): LatLng2 {
        // The center is the plain average of the edges, for example west 10 and east 20 give
        // longitude 15.
        val longitude = (internal.west() + internal.east()) / 2
        val latitude = (internal.south() + internal.north()) / 2
        return MapboxLatLng(Point.fromLngLat(longitude, latitude))
    }

    override fun getNortheast(): LatLng2 = MapboxLatLng(internal.northeast())

    override fun getSouthwest(): LatLng2 = MapboxLatLng(internal.southwest())
}
