/*
 * Handles a click on the reward time-limit entry: it logs an analytics event, then starts
 * EditProfileRewardTimeLimitActivity with the secondary intent builder when its class is found.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.view.View
import com.google.firebase.crashlytics.internal.model.k1
import com.dallenia.safepath.family.core.StringResourceIds

class RewardTimeLimitClickListener(
        private val controller: SliderCardsController
) : (View) -> Unit {

    override fun invoke(v: View) {
        // The event is sent before the lookup, so unlike the devices listener it is logged even
        // when no activity class is found.
        controller.analytics.broadcastEvent("RewardsProfileDetailsBtn")
        val activityClass = k1.classNamedBy(StringResourceIds.EditProfileRewardTimeLimitActivity, controller.activity)
        if (activityClass != null) {
            controller.startProfileActivity(activityClass, SliderCardLambda.INTENT_BUILDER_SECONDARY)
        }
    }
}
