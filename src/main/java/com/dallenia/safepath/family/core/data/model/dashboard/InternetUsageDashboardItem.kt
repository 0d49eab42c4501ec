/*
 * Dashboard item for a profile's total internet usage time.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import java.time.Duration

data class InternetUsageDashboardItem(
    val totalUsageTime: Duration,
    val profileType: ProfileType,
) : ChildDashboardItem {
    override val viewType = ViewType.INTERNET_USAGE
    /**
     * A zero duration gives DISABLED; any other, such as five minutes, gives ENABLED.
     */
    override val state = if (totalUsageTime.isZero) ChildDashboardItemState.DISABLED else ChildDashboardItemState.ENABLED
}
