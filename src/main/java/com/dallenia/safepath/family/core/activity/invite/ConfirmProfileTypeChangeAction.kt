/*
 * Positive-button handler for the profile-type dialog: it updates the activity's profile to Admin
 * when isAdmin is set, else Viewer, then dismisses the dialog.
 */
package com.dallenia.safepath.family.core.activity.invite

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType

class ConfirmProfileTypeChangeAction(
    private val activity: PrivilegeEditActivity,
    private val isAdmin: Boolean,
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        activity.updateProfile(if (isAdmin) ProfileType.Admin else ProfileType.Viewer)
        dialog.dismiss()
    }
}
