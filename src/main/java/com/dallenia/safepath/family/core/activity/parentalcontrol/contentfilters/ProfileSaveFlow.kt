/*
 * Prepares a profile update for saving. It takes the current ProfileData, repartitions the held
 * categories through the view model, and writes the new age group, reward time limits, enabled
 * flag and a computed time-limits flag. The resulting copy then goes, together with the profile
 * flow for profileId, into a maybe operator with an InviteDispatcher. The enabled flag drives both
 * the partitioning and the time-limits result.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import com.att.securefamilyplus.activities.invite.InviteDispatcher
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileRewardTimeLimit
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup
import io.reactivex.rxjava3.functions.Function

class ProfileSaveFlow(
    private val enabled: Boolean,
    private val viewModel: ContentFiltersViewModel,
    private val categories: ArrayList<ParentalControlCategory>,
    private val ageGroup: ProfileAgeGroup?,
    private val rewardTimeLimits: ArrayList<ProfileRewardTimeLimit>,
    private val profileId: Long
) : Function<ProfileData, Any> {

    override fun apply(profileData: ProfileData): Any {
        // When disabled, the result is false. When time limits were off, the data manager's
        // isRefreshing decides. Otherwise they stay on. For example, enabled true,
        // isTimeLimitsEnabled false and isRefreshing true give true.
        val withTimeLimitsEnabled = when {
            !enabled -> false
            !profileData.isTimeLimitsEnabled -> viewModel.dataManager.value.isRefreshing
            else -> true
        }
        // Passing !enabled makes a disabled save partition the categories in disabled mode. The
        // four parts fill platforms, categories, timeLimits and reward in that order.
        return with(viewModel.partitionCategories(profileData, categories, !enabled)) {
            profileData.copy(
                ageGroup = ageGroup,
                rewardTimeLimits = rewardTimeLimits,
                platforms = first,
                categories = second,
                enabled = enabled,
                isTimeLimitsEnabled = withTimeLimitsEnabled,
                timeLimits = third,
                reward = fourth
            )
        }
            .let {
                val profileFlow = viewModel.profileService.getProfileFlow(profileId)
                io.reactivex.rxjava3.internal.operators.maybe.l(profileFlow, InviteDispatcher(19, viewModel, it), 1)
            }
    }
}
