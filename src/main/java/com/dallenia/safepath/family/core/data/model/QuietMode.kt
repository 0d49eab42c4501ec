/*
 * Named recurring time window between start and end; only enabled is mutable.
 */
package com.dallenia.safepath.family.core.data.model

import java.time.LocalTime

data class QuietMode(
    val id: String,
    val title: String,
    val start: LocalTime,
    val end: LocalTime,
    var enabled: Boolean,
    val recurrence: Recurrence,
)
