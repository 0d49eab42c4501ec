/*
 * Groups reward time limits, starting with an empty list when none are given.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

data class ProfileReward(
    var timeLimits: List<ProfileRewardTimeLimit> = arrayListOf<ProfileRewardTimeLimit>()
)
