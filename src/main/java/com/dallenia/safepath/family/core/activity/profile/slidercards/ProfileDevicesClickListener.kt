/*
 * Handles a click on the devices entry: it looks up the ProfileDevicesActivity class from the
 * view's context, then logs and starts it with the primary intent builder.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.view.View
import com.google.firebase.crashlytics.internal.model.k1
import com.dallenia.safepath.family.core.StringResourceIds

class ProfileDevicesClickListener(
        private val controller: SliderCardsController
) : (View) -> Unit {

    override fun invoke(v: View) {
        // If the lookup returns null, nothing happens: no analytics event is sent and no activity
        // is started.
        k1.classNamedBy(StringResourceIds.ProfileDevicesActivity, v.context)
                ?.also {
                    controller.analytics.broadcastEvent("ProfileDetailDevicesBtn")
                    controller.startProfileActivity(it, SliderCardLambda.INTENT_BUILDER_PRIMARY)
                }
    }
}
