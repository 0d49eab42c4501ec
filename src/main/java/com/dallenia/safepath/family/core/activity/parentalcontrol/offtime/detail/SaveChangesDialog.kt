/*
 * Sets up the dialog shown on leaving with unsaved changes. The user either saves first or leaves
 * without saving.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

class SaveChangesDialog(private val activity: OffTimeDetailsActivity) : Function1<MaterialDialog, MaterialDialog> {
  override fun invoke(dialog: MaterialDialog): MaterialDialog = dialog.apply {
    title(StringResourceIds.save_changes_title)
    message(StringResourceIds.save_changes_back_message)
    // No leaves through onBackPressed, so the edits are dropped.
    negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.no, click = BackPressedAction(activity))
    positiveButton(StringResourceIds.yes, click = SaveChangesAction(activity))
  }
}
