/*
 * Sends the declined location-consent event to the activity's analytics when the dialog callback
 * fires, without using the dialog itself.
 */
package com.dallenia.safepath.family.core.activity.main

import com.afollestad.materialdialogs.MaterialDialog

class LocationConsentDeclinedCallback(private val activity: MainActivity) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        activity.analytics.broadcastEvent("ProfileLocationConsentDeclined")
    }

}
