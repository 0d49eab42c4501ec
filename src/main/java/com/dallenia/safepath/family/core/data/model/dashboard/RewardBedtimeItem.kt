/*
 * Bedtime reward: daily start and end times plus an extension length, always tagged BEDTIME.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

import java.time.Duration
import java.time.LocalTime

data class RewardBedtimeItem(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val extensionDuration: Duration
) : RewardItem {
    override val viewType: RewardViewType = RewardViewType.BEDTIME
}
