/*
 * Sets up a yes/no dialog that asks the user to confirm deleting the off time.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

class DeleteConfirmDialog(private val activity: OffTimeDetailsActivity) : Function1<MaterialDialog, MaterialDialog> {
  override fun invoke(dialog: MaterialDialog): MaterialDialog = dialog.apply {
    title(StringResourceIds.create_off_time_delete_title)
    message(StringResourceIds.create_off_time_delete_message)
    negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.no)
    // Yes runs DeleteOffTimeAction. That action deletes only when the activity has an off-time id,
    // so for an unsaved off time it does nothing.
    positiveButton(StringResourceIds.yes, click = DeleteOffTimeAction(activity))
  }
}
