/*
 * Confirm-button callback that maps isAdmin to Admin or Viewer and asks the activity to save that
 * type. It dismisses the dialog right after starting the update.
 */
package com.att.securefamilyplus.activities.invite

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType

class UpdateProfileTypeAction(
    private val activity: ReplacePrivilegeEditActivity,
    private val isAdmin: Boolean
) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        activity.updateProfile(if (isAdmin) ProfileType.Admin else ProfileType.Viewer)
        dialog.dismiss()
    }
}
