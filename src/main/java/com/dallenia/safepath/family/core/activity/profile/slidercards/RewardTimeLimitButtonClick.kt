/*
 * Handles a tap on the reward time-limit button. It logs an analytics event and bundles the
 * profile id with the TIMELIMIT reward type. It then opens the create screen when no reward time
 * limit for today matches the blockable of the profile's first time limit, and the edit screen
 * when one does.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.os.Bundle
import android.view.View
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.data.model.dashboard.RewardViewType
import java.time.LocalDate

internal class RewardTimeLimitButtonClick(
    private val controller: SliderCardsController
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(controller) {
            analytics.broadcastEvent("TimeLimitProfileDetailsExtendedBtn")
            val bundle = Bundle().apply {
                putLong("EXTRA_PROFILE_ID", profileId)
                putSerializable("EXTRA_REWARD_TYPE", RewardViewType.TIMELIMIT)
            }
            // The profile must already be loaded on the controller, because the !! throws
            // otherwise.
            val reward = profile!!.data.reward
            val hasProfileRewardTimeLimitForBlockable =
                if (reward?.timeLimits.isNullOrEmpty()) {
                    null
                } else {
                    // Only the first regular time limit is compared; a profile without time limits
                    // also yields null.
                    profile!!.data.timeLimits.firstOrNull()?.let { rewardTimeLimit ->
                        reward.timeLimits.firstOrNull {
                            // A match needs the same blockable and a date equal to today by the
                            // device clock, so yesterday's reward leads to the create screen.
                            it.blockable == rewardTimeLimit.blockable && it.date == LocalDate.now()
                        }
                    }
                }
            with(activity as BaseActivity) {
                when (hasProfileRewardTimeLimitForBlockable) {
                    null -> startActivityFromResource(StringResourceIds.ProfileRewardTimeLimitActivity,bundle)
                    else -> startActivityFromResource(StringResourceIds.EditProfileRewardTimeLimitActivity,bundle)
                }
            }
        }
    }
}
