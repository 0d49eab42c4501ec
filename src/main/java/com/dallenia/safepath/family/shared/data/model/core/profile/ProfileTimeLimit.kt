/*
 * Sets a duration for a blockable item on the listed weekdays; the id may be absent.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

import java.time.DayOfWeek
import java.time.Duration

data class ProfileTimeLimit(
    val id: String? = null,
    var blockable: String,
    var duration: Duration,
    var days: List<DayOfWeek>
)
