/*
 * Handles a tap on the time-limits card. It logs an analytics event, then checks the card's alpha:
 * a dimmed card shows the content filters dialog and sets the resumed flag. Otherwise it opens the
 * time-limits intro when the profile has no time-limit data, and the time-limits screen when it
 * has.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.view.View
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.navigation.timelimits.TimeLimitsAction
import com.dallenia.safepath.family.core.navigation.timelimits.TimeLimitsIntroAction
import com.dallenia.safepath.family.core.navigation.timelimits.TimeLimitsIntroArgs

internal class TimeLimitButtonClick(
    private val controller: SliderCardsController
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(controller) {
            analytics.broadcastEvent("TimeLimitProfileDetailsBtn")
            with(binding) {
                // The alpha is compared with exactly 0.5f, so only that value counts as the dimmed
                // state.
                if (timeLimitsCard.alpha == 0.5f) {
                    (activity as BaseActivity).showDialog(SliderCardLambda.CONTENT_FILTERS_DIALOG)
                    resumed = true
                } else {
                    // Only null goes to the intro, and a missing profile also gives null; an empty
                    // list still opens the time-limits screen.
                    when (viewModel.profileService.getProfile(profileId)?.data?.timeLimits) {
                        null -> (activity as? BaseActivity)?.navigate(
                            TimeLimitsIntroAction(
                                TimeLimitsIntroArgs(profileId)
                            )
                        )

                        else -> (activity as? BaseActivity)?.navigate(
                            TimeLimitsAction(
                                profileId, null, false, false
                            )
                        )
                    }
                }
            }
        }
    }
}
