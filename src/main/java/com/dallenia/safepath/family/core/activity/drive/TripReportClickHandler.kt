/*
 * Handles a trip report click. It logs an analytics event, serializes the clicked event to JSON
 * with the fragment's Gson, and navigates to trip details with that JSON and the profile ID.
 */
package com.dallenia.safepath.family.core.activity.drive

import com.dallenia.safepath.family.core.data.model.FamilyEvent
import com.dallenia.safepath.family.core.navigation.drive.TripDetailsAction
import com.dallenia.safepath.family.core.navigation.drive.TripDetailsArgs

class TripReportClickHandler(private val fragment: DriveScoreFragment, private val profileId: Long) :
    Function1<FamilyEvent<*>, Unit> {


    override fun invoke(event: FamilyEvent<*>) {
        fragment.analytics.broadcastEvent("DriveTripReportBtn")

        val json = fragment.gson.toJson(event)
        val args = TripDetailsArgs(profileId, json)
        fragment.navigate(TripDetailsAction(args))
    }
}
