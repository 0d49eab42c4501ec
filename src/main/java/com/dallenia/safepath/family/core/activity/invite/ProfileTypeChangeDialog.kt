/*
 * Fills in a MaterialDialog that asks the user to confirm a profile-type change and returns the
 * same dialog, so it can serve as a builder block. The message names the profile and uses the
 * admin or viewer wording according to isAdmin. The no button, the yes button and the cancel path
 * each get a handler built from the same activity and flag.
 */
package com.dallenia.safepath.family.core.activity.invite

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

class ProfileTypeChangeDialog(
    private val activity: PrivilegeEditActivity,
    private val isAdmin: Boolean,
) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog.apply {
            title(StringResourceIds.profile_settings_change_profile_type_alert_title)
            message(
                text =
                    activity.getString(
                        if (isAdmin) {
                            StringResourceIds.profile_settings_change_profile_type_admin_alert_message
                        } else {
                            StringResourceIds.profile_settings_change_profile_type_viewer_alert_message
                        },
                        activity.profile!!.name,
                    ),
            )
            negativeButton(
                res = com.dallenia.safepath.family.shared.StringResourceIds.no,
                click = PrivilegeEditDismissHandler(activity, isAdmin),
            )
            positiveButton(
                res = StringResourceIds.yes,
                click = ConfirmProfileTypeChangeAction(activity, isAdmin),
            )
            // Touches outside the dialog do not cancel it, so it closes only through a button or a
            // back-press cancel.
            cancelOnTouchOutside(false)
            setOnCancelListener(InviteCancelListener(activity, isAdmin))
        }
        return dialog
    }
}
