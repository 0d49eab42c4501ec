/*
 * Confirm handler for the clear-alert dialog: it records an analytics event, then asks the
 * activity to clear the emergency call for the alert's device under the profile's name.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.adapter.AlertItem
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class ClearEmergencyCallAction(private val activity: ProfileDetailsActivity, private val profile: Profile, private val data: AlertItem) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog): Unit {
        // The event is sent before the null checks, so it is logged even when there is no device
        // or udid and nothing gets cleared.
        activity.analytics.broadcastEvent("FamilyAlertERDismissedConfirmedBtn")
        val device = data.device
        if (device != null) {
            val udid = device.udid
            if (udid != null) {
                activity.clearEmergencyCall(profile.name, udid)
            }
        }
        return Unit
    }
}
