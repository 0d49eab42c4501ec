/*
 * Reward entry kinds, one returned by each RewardItem as its view type.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

enum class RewardViewType {
    TIMELIMIT, OFFTIME, BEDTIME
}
