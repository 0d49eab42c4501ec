/*
 * Records driving totals for a period from startedAt to an optional endedAt: trip and driver-trip
 * counts, distance, top speed, and a count per trip event type.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

import com.dallenia.safepath.family.shared.data.model.drive.TripEventType

import java.time.LocalDate

data class DriveStatistic(
    val startedAt: LocalDate,
    val endedAt: LocalDate?,
    val trips: Long,
    val driverTrips: Long,
    val distance: Double,
    val topSpeed: Double,
    val events: Map<TripEventType, Long>
)
