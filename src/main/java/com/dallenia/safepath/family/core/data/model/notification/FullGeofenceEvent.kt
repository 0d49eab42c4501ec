/*
 * Bundles two FamilyEvent-wrapped geofence events, held as inEvent and outEvent, into one value.
 */
package com.dallenia.safepath.family.core.data.model.notification

import com.dallenia.safepath.family.core.data.model.FamilyEvent

data class FullGeofenceEvent(
    val inEvent: FamilyEvent<GeofenceEvent>,
    val outEvent: FamilyEvent<GeofenceEvent>
)
