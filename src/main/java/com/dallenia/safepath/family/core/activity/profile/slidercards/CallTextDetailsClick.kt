/*
 * Handles the call-and-text details button on a profile card. It logs an analytics event, then
 * either opens the call-and-text screen for the controller's profile or, when carrier activity is
 * not allowed, calls x.l on the activity with false.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.content.Intent
import android.view.View
import com.google.firebase.crashlytics.internal.common.x
import com.dallenia.safepath.family.core.activity.callandtext.CallAndTextActivity

class CallTextDetailsClick(private val controller: SliderCardsController, private val isCarrierActivityAllowed : Boolean, private val isContactFeatureAvailable: Boolean): (@ParameterName(name = "it") View) -> Unit {
    override fun invoke(view: View) {
        controller.analytics.broadcastEvent("CallTextTProfileDetailsBtn")
        controller.run {
            if (isCarrierActivityAllowed) {
                activity.startActivity(Intent(activity, CallAndTextActivity::class.java).apply {
                    // The profile id is put in as a Long extra, so the receiving activity must
                    // read it as a long.
                    putExtra("EXTRA_PROFILE_ID", profileId.toLong())
                    putExtra("EXTRA_IS_CONTACT_FEATURE_AVAILABLE", isContactFeatureAvailable)
                })
            }
            else {
                x.l(activity, false)
            }
            // Set after both branches, so the flag is raised whether or not the screen was opened.
            resumed = true
        }
    }
}
