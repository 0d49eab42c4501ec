/*
 * Pairs an off-time with two start/end pairs, one for display and one for duration, none of them
 * nullable.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime

import java.time.LocalDateTime

data class OffTimeDashboardItemDataModel(
    val profileOffTime: ProfileOffTime,
    val startDisplayDateTime: LocalDateTime,
    val endDisplayDateTime: LocalDateTime,
    val startDurationDateTime: LocalDateTime,
    val endDurationDateTime: LocalDateTime
)
