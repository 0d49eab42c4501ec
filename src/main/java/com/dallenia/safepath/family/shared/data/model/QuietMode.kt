package com.dallenia.safepath.family.shared.data.model

import java.time.LocalTime

/**
 * The fields give no guarantee that start comes before end.
 */
data class QuietMode(
    val id: String,
    val title: String,
    val start: LocalTime,
    val end: LocalTime,
    var enabled: Boolean,
    val recurrence: Recurrence,
)
