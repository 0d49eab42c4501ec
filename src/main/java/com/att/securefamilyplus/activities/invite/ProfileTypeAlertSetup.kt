/*
 * Sets up a MaterialDialog that asks the user to confirm a change of profile type, with admin or
 * viewer wording chosen by isAdmin. "No" runs DismissDialogAction, and "Yes" runs
 * UpdateProfileTypeAction with the same activity and flag.
 */
package com.att.securefamilyplus.activities.invite

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.R

class ProfileTypeAlertSetup(
    private val activity: ReplacePrivilegeEditActivity,
    private val isAdmin: Boolean
) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(p1: MaterialDialog): MaterialDialog {
        p1.title(R.string.profile_settings_change_profile_type_alert_title)

        val messageRes =
            if (isAdmin) R.string.profile_settings_change_profile_type_admin_alert_message
            else R.string.profile_settings_change_profile_type_viewer_alert_message
        // The chosen message string is formatted with the activity profile's name as its argument.
        p1.message(null, activity.getString(messageRes, activity.profile.name))

        p1.negativeButton(R.string.no, click = DismissDialogAction)
        p1.positiveButton(R.string.yes, click = UpdateProfileTypeAction(activity, isAdmin))
        p1.b = false
        return p1
    }
}
