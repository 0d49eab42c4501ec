/*
 * Logs an analytics event on click, then navigates to the drive score screen with a
 * DriveScoreAction that carries the profile id as a Long.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.view.View
import com.dallenia.safepath.family.core.navigation.drive.DriveScoreAction

class DriveScoreDetailsClick(private val controller: SliderCardsController): (@ParameterName(name = "it") View) -> Unit {
    override fun invoke(view: View) {
        controller.analytics.broadcastEvent("DriveScoreProfileDetailsBtn")
        controller.run { navigate(DriveScoreAction(profileId.toLong())) }
    }
}
