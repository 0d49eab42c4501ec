package com.dallenia.safepath.family.core.data.model

import com.dallenia.maps.api.MapStyle
import com.dallenia.safepath.family.shared.data.model.Geofence
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

import java.text.Collator
import java.util.Locale

/**
 * Natural order puts geofences with more profiles first.
 */
data class GeofenceWithProfiles(
    val geofence: Geofence,
    val profiles: List<Profile>,
    val mapStyle: MapStyle
) : Comparable<GeofenceWithProfiles> {

    /*
    Comparison is to sort descending by profiles list size and then ascending by Geofence name.
     */
    override fun compareTo(other: GeofenceWithProfiles) =
        if (other.profiles.size > profiles.size) 1
        else if (other.profiles.size < profiles.size) -1
        else Collator.getInstance(Locale.getDefault()).compare(geofence.name, other.geofence.name)
}
