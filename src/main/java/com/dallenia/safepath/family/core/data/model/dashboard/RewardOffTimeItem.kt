package com.dallenia.safepath.family.core.data.model.dashboard

/**
 * Off-time reward: the off time called name is lifted for today.
 */
data class RewardOffTimeItem(
    val name: String
) : RewardItem {
    override val viewType: RewardViewType = RewardViewType.OFFTIME
}
