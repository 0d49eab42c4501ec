/*
 * Tests whether a geofence contains the held location, rejecting it when either the location or
 * the geofence's own location is null, before ComposeUpdater.isInsideGeofence is consulted.
 */
package com.dallenia.safepath.family.core.adapter.slidercard.viewholder

import android.location.Location
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.shared.data.model.Geofence

internal class LocationGeofenceFilter(private val location: Location?) : (Geofence) -> Boolean {
    override fun invoke(geofence: Geofence): Boolean = location != null
        && geofence.location != null
        && ComposeUpdater.isInsideGeofence(location, geofence)
}
