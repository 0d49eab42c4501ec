package com.dallenia.safepath.family.core.activity.profile.slidercards.data

import java.time.Duration

/**
 * What the screen-time card shows: the day's limit and the time used (either may be unknown),
 * whether limits are on, and whether the card is locked.
 */
data class SliderCardData(
    val limit: Duration?,
    val used: Duration?,
    val enabled: Boolean,
    val locked: Boolean,
)
