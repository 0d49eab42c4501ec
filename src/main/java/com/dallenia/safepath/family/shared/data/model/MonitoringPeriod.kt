/*
 * Describes a schedulable time window: its type, on/off flag, start and end times and the weekdays
 * it covers.
 */
package com.dallenia.safepath.family.shared.data.model

import java.time.DayOfWeek
import java.time.LocalTime

data class MonitoringPeriod(
    val id: String,
    var name: String? = null,
    var type: MonitoringPeriodType? = null,
    var enabled: Boolean = false,
    var start: LocalTime? = null,
    var end: LocalTime? = null,
    var days: List<DayOfWeek> = emptyList(),
)
