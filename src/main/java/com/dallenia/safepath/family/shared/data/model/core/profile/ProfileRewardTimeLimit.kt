/*
 * Pairs a blockable item with a duration, optionally bound to one date and an id.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

import java.time.Duration
import java.time.LocalDate

data class ProfileRewardTimeLimit(
    val blockable: String,
    val duration: Duration,
    val id: String? = null,
    val date: LocalDate? = null
)
