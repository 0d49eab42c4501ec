/*
 * Handles a tap on the off-time button in the profile slider cards. It logs an analytics event,
 * then checks whether the controller's profile has any off time of type OffTime. With none it
 * opens the off-time onboarding, otherwise the off-times list, in both cases passing false with
 * the profile id.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.view.View
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.navigation.offtime.OffTimeOnboardingAction
import com.dallenia.safepath.family.core.navigation.offtime.OffTimesAction
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType

internal class OffTimeButtonClick(
    private val controller: SliderCardsController
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(controller) {
            analytics.broadcastEvent("OffTimeProfileDetailsBtn")
            // A missing profile or missing profile data counts as having no off time, which leads
            // to onboarding.
            val hasProfileOffTime = viewModel.profileService.getProfile(profileId).let { profile ->
                profile != null &&
                        profile.data?.offTimes.orEmpty().any { it.type == ProfileOffTimeType.OffTime }
            }

            // If the activity is not a BaseActivity, nothing is navigated, but the analytics event
            // has already been sent.
            with(activity as? BaseActivity) {
                if (hasProfileOffTime.not()) {
                    this?.navigate(
                        OffTimeOnboardingAction(controller.profileId, false)
                    )
                } else {
                    this?.navigate(
                        OffTimesAction(controller.profileId, false)
                    )
                }
            }
        }
    }
}
