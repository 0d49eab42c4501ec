/*
 * Groups daily drive statistics with an optional score; both default to empty.
 */
package com.dallenia.safepath.family.core.data.model

data class DriveStatus(
    val dailyDriveStatistics: List<DriveStatistic> = emptyList(),
    val score: Score? = null
)
