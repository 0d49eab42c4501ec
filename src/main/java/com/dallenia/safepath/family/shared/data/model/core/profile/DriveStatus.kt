/*
 * Pairs daily drive statistics with an optional score, both empty by default.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

import com.dallenia.safepath.family.core.data.model.Score

data class DriveStatus(
    val dailyDriveStatistics: List<DriveStatistic> = emptyList(),
    val score: Score? = null,
)
