/*
 * Records an extension for a single date, with start and an optional end given as durations.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

import java.time.Duration
import java.time.LocalDate

data class ProfileOffTimeExtension(
    val id: String? = null,
    val date: LocalDate,
    val start: Duration,
    val end: Duration? = null
)
