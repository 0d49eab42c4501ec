package com.fenlazo.locator.util

import com.fenlazo.ring.common.geo.LatLon
import com.fenlazo.ring.commons.entities.Location
import com.fenlazo.ring.commons.entities.event.LocationEvent
import com.fenlazo.ring.commons.entities.event.LocationSource

/** Conversions between the server's last known locations, location events and map positions. */
object LocationEventUtil {

    /**
     * The location as a location event of the member in the group, from the network locate or from
     * the member's device; null when there is no location or it has no position.
     */
    @JvmStatic
    fun fromLocation(location: Location?, groupId: String?, userId: String?, isNetwork: Boolean, isLkl: Boolean): LocationEvent? {
        if (location == null || location.lat == null || location.lon == null) {
            return null
        }
        return LocationEvent()
            .setGroupId(groupId)
            .setUserId(userId)
            .setLatitude(location.lat.toDouble())
            .setLongitude(location.lon.toDouble())
            .setAccuracyMeters(location.accuracyMeters)
            .setLocationObservedTime(location.observedTimestamp)
            .setTimestamp(location.observedTimestamp)
            .setLocationResultId(location.locationResultId)
            .setSource(if (isNetwork) LocationSource.NETWORK else LocationSource.DEVICE)
            .setIsLKL(isLkl)
    }

    fun toLatLon(event: LocationEvent): LatLon = event.latLon

    /** The accuracy radius in meters, 0 when not known. */
    fun accuracyMetersAsFloat(event: LocationEvent): Float = event.accuracyMeters ?: 0f
}
