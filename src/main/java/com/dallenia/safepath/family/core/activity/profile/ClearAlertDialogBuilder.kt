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
    /**
     * This fills in the given dialog and returns the same instance.
     */
    override fun invoke(it: MaterialDialog): MaterialDialog {
            MaterialDialog.o(
                    it,
                    R.string.profile_devices_clear_alert_title,
                    null,
                    2
            )
            // The description includes the profile's name.
            MaterialDialog.g(
                    it,
                    null,
                    activity.getString(R.string.profile_devices_clear_alert_description, profile.name),
                    4
            )
            // The No button only logs a cancel event.
            MaterialDialog.l(
                    it,
                    R.string.no,
                    CancelAlertDialogAction(activity),
                    2
            )
            // The Yes button clears the SOS alert for the device of this alert item.
            MaterialDialog.i(
                    it,
                    R.string.yes,
                    ClearSosAlertAction(data, activity),
                    2
            )
            return it
        }
}
