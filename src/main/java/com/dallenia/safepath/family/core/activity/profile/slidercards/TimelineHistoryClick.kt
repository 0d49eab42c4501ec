/*
 * Logs the timeline history analytics event, then opens FamilyHistoryActivity for the profile
 * through the controller, with the primary builder returning the intent unchanged.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.view.View
import com.dallenia.safepath.family.core.activity.history.FamilyHistoryActivity

class TimelineHistoryClick(private val controller: SliderCardsController): (@ParameterName(name = "it") View) -> Unit {
    override fun invoke(view: View) {
        controller.analytics.broadcastEvent("TimelineHistoryBtn")
        controller.startProfileActivity(FamilyHistoryActivity::class.java, SliderCardLambda.INTENT_BUILDER_PRIMARY)
    }
}
