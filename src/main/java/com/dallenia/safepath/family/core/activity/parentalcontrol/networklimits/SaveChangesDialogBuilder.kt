/*
 * Fills the save-changes prompt for the edit activity and returns the same dialog.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

class SaveChangesDialogBuilder(
    private val activity: NetworkLimitsEditActivity
) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        with(dialog) {
            title(res = StringResourceIds.save_changes_title)
            message(res = StringResourceIds.save_changes_back_message)
            // The positive button is labeled no and discards through onBackPressed. The negative
            // button is labeled yes and saves through onSaveClicked.
            positiveButton(com.dallenia.safepath.family.shared.StringResourceIds.no, click = DiscardChangesAction(activity))
            negativeButton(StringResourceIds.yes, click = SaveChangesAction(activity))
        }
        return dialog
    }
}
