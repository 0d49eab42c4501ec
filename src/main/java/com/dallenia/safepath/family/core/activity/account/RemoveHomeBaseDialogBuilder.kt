/*
 * Fills a MaterialDialog with the remove Home Base title and message. The yes button triggers
 * RemoveHomeBaseConfirmAction through the activity, and the no button uses a shared dismiss
 * handler.
 */
package com.dallenia.safepath.family.core.activity.account

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

class RemoveHomeBaseDialogBuilder(private val activity: AccountSettingsActivity) : Function1<MaterialDialog, MaterialDialog> {
  override fun invoke(dialog: MaterialDialog): MaterialDialog = dialog.apply {
    title(StringResourceIds.settings_remove_home_base_title)
    message(StringResourceIds.settings_remove_home_base_message)
    positiveButton(StringResourceIds.yes, click = RemoveHomeBaseConfirmAction(activity))
    // This uses DISMISS_DEFAULT, while the reboot dialog uses DISMISS_DIALOG.
    negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.no, click = DismissDialogLambda.DISMISS_DEFAULT)
  }
}
