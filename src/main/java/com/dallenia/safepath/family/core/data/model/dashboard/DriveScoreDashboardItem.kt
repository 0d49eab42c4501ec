package com.dallenia.safepath.family.core.data.model.dashboard

import com.dallenia.safepath.family.core.data.model.Score

data class DriveScoreDashboardItem(
    /**
     * Drive score of the profile.
     *
     * @return [Score]
     */
    val profileScore: Score,

    /**
     * Trips counter.
     *
     * @return Trips count.
     */
    val trips: Long,

    /**
     * Count of drives where specific profile was a driver.
     *
     * @return Driver trips count.
     */
    val driverTrips: Long
) : ChildDashboardItem {
    /**
     * Fixed to the drive view; not a constructor parameter.
     */
    override val viewType: ViewType = ViewType.DRIVE

    /**
     * Computed on each read from trips and left out of data-class equality.
     */
    override val state: ChildDashboardItemState
        get() {
            return when {
                // Zero trips, or a negative count, gives DISABLED.
                trips > 0 -> ChildDashboardItemState.ENABLED
                else -> ChildDashboardItemState.DISABLED
            }
        }
}
