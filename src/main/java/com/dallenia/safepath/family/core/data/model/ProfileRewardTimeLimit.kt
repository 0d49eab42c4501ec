/*
 * Reward duration for a blockable, with optional id and date defaulting to null.
 */
package com.dallenia.safepath.family.core.data.model

import java.time.Duration
import java.time.LocalDate

data class ProfileRewardTimeLimit(
    val blockable: String,
    val duration: Duration,
    val id: String? = null,
    val date: LocalDate? = null,
)
