/*
 * Sets up the error dialog shown when an off time has no days selected. Its single button closes
 * it.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

object NoDaysSelectedDialog : Function1<MaterialDialog, MaterialDialog> {
  override fun invoke(dialog: MaterialDialog): MaterialDialog = dialog.apply {
    title(StringResourceIds.create_off_time_days)
    message(StringResourceIds.set_off_time_error_no_days_selected)
    // this is the dialog being set up here, so the button closes that same dialog.
    negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, click = DismissDialogAction(this))
  }
}
