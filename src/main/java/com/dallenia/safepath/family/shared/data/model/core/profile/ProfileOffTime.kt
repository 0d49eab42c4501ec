/*
 * Holds one scheduled window from start to end on the listed weekdays, switched on by enabled,
 * with optional extensions for single dates.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

import java.time.DayOfWeek
import java.time.LocalTime

data class ProfileOffTime(
    val id: String,
    var enabled: Boolean = false,
    var name: String = "",
    val type: ProfileOffTimeType = ProfileOffTimeType.OffTime,
    var start: LocalTime,
    var end: LocalTime,
    var days: List<DayOfWeek> = listOf(),
    var extensions: List<ProfileOffTimeExtension>? = null
)
