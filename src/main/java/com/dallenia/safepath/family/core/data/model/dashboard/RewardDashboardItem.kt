/*
 * Rewards tile for the child dashboard, whose view type is always REWARDS.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType

data class RewardDashboardItem(
    val hasRewards: Boolean,
    val rewardsCount: Int,
    val profileType: ProfileType
) : ChildDashboardItem {
    override val viewType: ViewType = ViewType.REWARDS
    /**
     * Depends only on hasRewards, so a positive rewardsCount with hasRewards false still gives
     * DISABLED.
     */
    override val state: ChildDashboardItemState
        get() = when {
            hasRewards -> ChildDashboardItemState.ENABLED
            else -> ChildDashboardItemState.DISABLED
        }
}
