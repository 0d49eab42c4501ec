/*
 * Carries the summary of a finished trip: its event id, distance, optional top speed in km/h and
 * optional occupant type.
 */
package com.dallenia.safepath.family.core.data.model.notification

import com.dallenia.safepath.family.shared.data.model.OccupantType

data class TripEnd(
    val eventId: Long,
    val distance: Double,
    val maxSpeedKmph: Double?,
    val occupantType: OccupantType?
)
