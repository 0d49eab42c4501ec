/*
 * Weekly monitoring window: id is required and immutable, and every other field is mutable,
 * defaulting to null, false or an empty day list.
 */
package com.dallenia.safepath.family.core.data.model

import java.time.DayOfWeek
import java.time.LocalTime

data class MonitoringPeriod(
    val id: String,
    var name: String? = null,
    var type: MonitoringType? = null,
    var enabled: Boolean = false,
    var start: LocalTime? = null,
    var end: LocalTime? = null,
    var days: List<DayOfWeek> = emptyList(),
)
