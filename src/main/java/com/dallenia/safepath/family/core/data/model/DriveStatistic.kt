/*
 * Aggregates drive figures from a start date to an end date, which may be null: trip counts,
 * distance, top speed, and event counts per type.
 */
package com.dallenia.safepath.family.core.data.model

import com.dallenia.safepath.family.core.data.model.drive.TripEventType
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
