/*
 * An abstract coordinate pair with value equality. Two instances are equal only when they have the
 * same runtime class and the same latitude and longitude, so objects of different subclasses never
 * match. The hash combines the same two fields.
 */
package com.dallenia.maps.api

abstract class LatLng2(val latitude: Double, val longitude: Double) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LatLng2
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        return true
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString() = "LatLng(latitude=$latitude, longitude=$longitude)"
}
