/*
 * Sets up a MaterialDialog handed in by the caller and returns that same dialog. It applies the
 * default style, sets a fixed title and a message built from `name`, and adds two buttons: "later"
 * runs ErrorLaterDismissHandler, and "try again" runs TryAgainClearEmergencyCall with `name` and
 * `udid`.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.fragment.callandtext.applyDefaultStyle

class ClearEmergencyCallErrorDialog(private val activity: ProfileDetailsActivity, private val name: String, private val udid: String) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog =
        dialog.apply {
            applyDefaultStyle()
            title(res = com.dallenia.safepath.family.shared.StringResourceIds.profile_devices_clear_emergency_call_error_dialog_title)
            // `name` fills the format argument of the description string; the title above takes no
            // arguments.
            message(
                text = activity.getString(
                    com.dallenia.safepath.family.shared.StringResourceIds.profile_devices_clear_emergency_call_error_dialog_description,
                    name
                )
            )
            positiveButton(StringResourceIds.later, click = ErrorLaterDismissHandler(activity))
            negativeButton(
                StringResourceIds.try_again,
                click = TryAgainClearEmergencyCall(activity, name, udid)
            )
        }
}
