/*
 * A titled, recurring quiet window with start and end times; no field has a default.
 */
package com.dallenia.safepath.family.shared.data.model

import java.time.LocalTime

data class QuietMode(
    val id: String,
    var title: String,
    var start: LocalTime,
    var end: LocalTime,
    var enabled: Boolean,
    var recurrence: Recurrence,
)
