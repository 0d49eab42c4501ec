/*
 * Fills a MaterialDialog with the Home Base reboot title and message. The yes button triggers
 * RebootHomeBaseConfirmAction, which reboots through the activity, and the no button uses a shared
 * dismiss handler.
 */
package com.dallenia.safepath.family.core.activity.account

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

class RebootHomeBaseDialogBuilder(private val activity: AccountSettingsActivity) : Function1<MaterialDialog, MaterialDialog> {
  override fun invoke(dialog: MaterialDialog): MaterialDialog = dialog.apply {
    title(StringResourceIds.account_settings_hb_reboot_title)
    message(StringResourceIds.settings_reboot_home_base_message)
    positiveButton(StringResourceIds.yes, click = RebootHomeBaseConfirmAction(activity))
    // The no label comes from the shared module's string resources. The dismiss handler is
    // DISMISS_DIALOG, unlike the remove dialog's DISMISS_DEFAULT.
    negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.no, click = DismissDialogLambda.DISMISS_DIALOG)
  }
}
