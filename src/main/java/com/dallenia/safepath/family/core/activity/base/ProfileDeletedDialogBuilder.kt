package com.dallenia.safepath.family.core.activity.base

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

/**
 * The dialog that tells that the profile being edited was removed; it can't be dismissed, and its
 * button leaves the screen for the main one.
 */
class ProfileDeletedDialogBuilder(
    private val activity: BaseActivity,
    private val profileName: String?
) : (MaterialDialog) -> MaterialDialog {

    override fun invoke(dialog: MaterialDialog): MaterialDialog = dialog.apply {
        message(null, activity.getString(StringResourceIds.profile_settings_remove_profile_toast_message, profileName.orEmpty()), null)
        cancelable(false)
        positiveButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, null) { activity.startMainActivity() }
    }
}
