/*
 * Fills in a MaterialDialog that asks whether to clear a profile's alert and puts the profile name
 * in the message. Pressing "no" only sends analytics. Pressing "yes" clears the SOS alert of the
 * item's device. It configures and returns the same dialog instance it was given, not a new one.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.adapter.AlertItem
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class ClearAlertDialogBuilder(
        private val activity: ProfileDetailsActivity,
        private val profile: Profile,
        private val data: AlertItem
) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(it: MaterialDialog): MaterialDialog {
            it.title(R.string.profile_devices_clear_alert_title)
            it.message(text = activity.getString(R.string.profile_devices_clear_alert_description, profile.name))
            it.negativeButton(R.string.no, click = CancelAlertDialogAction(activity))
            it.positiveButton(R.string.yes, click = ClearSosAlertAction(data, activity))
            return it
        }
}
