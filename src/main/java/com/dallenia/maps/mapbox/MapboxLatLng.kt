/*
 * Wraps a Mapbox Point as a LatLng2 carrying its latitude and longitude.
 */
package com.dallenia.maps.mapbox

import com.mapbox.geojson.Point
import com.dallenia.maps.api.LatLng2

class MapboxLatLng(val internal: Point) : LatLng2(internal.latitude(), internal.longitude())
