/*
 * Derives a carrier-usage dashboard item's state from its carrier usages; isDegraded marks the
 * case where no limit is enabled.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

import com.dallenia.safepath.family.core.data.model.CarrierUsage

data class NetworkLimitsDashboardItem(val carrierUsages: List<CarrierUsage>) : ChildDashboardItem {
    private val isAnyNetworkLimitEnabled
        get() = carrierUsages.any { it.enabled }
    /**
     * Checks every carrier, so a disabled one at its threshold still gives ACTIVE when another
     * carrier is enabled.
     */
    private val isAnyNetworkLimitInProgress
        get() = carrierUsages.any { it.currentUsage >= it.threshold }

    // Recomputed on each access from the current carrier usages
    override val state: ChildDashboardItemState
        get() = when {
            isAnyNetworkLimitEnabled && isAnyNetworkLimitInProgress -> ChildDashboardItemState.ACTIVE
            isAnyNetworkLimitEnabled -> ChildDashboardItemState.ENABLED
            else -> ChildDashboardItemState.DISABLED
        }
    override val viewType: ViewType
        get() = ViewType.CARRIER_USAGE
    /**
     * Also true for an empty list.
     */
    val isDegraded: Boolean
        get() = state == ChildDashboardItemState.DISABLED
}
