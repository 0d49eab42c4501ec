package com.dallenia.safepath.family.core.util

/**
 * What the location alerts screen shows: whether the safe zones row shows and how many safe zones
 * there are, whether the scheduled alerts row shows and how many scheduled alerts there are.
 */
data class LocationAlertsSummary(
    val first: Boolean,
    val second: Int,
    val third: Boolean,
    val fourth: Int
) {
    val safetyAreaAlertCount: Int get() = second
    val scheduledAlertCount: Int get() = fourth
}
