/*
 * Sets up the delete confirmation dialog for the edit activity and returns the same dialog. The
 * activity supplies the title, Cancel dismisses through DismissDialogAction, and Delete calls back
 * through DeleteConfirmAction.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.WhichButton
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.StringResourceIds

class DeleteDialogBuilder(private val activity: NetworkLimitsEditActivity) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        with(dialog) {
            title(text = activity.getDialogTitle())
            negativeButton(StringResourceIds.cancel, click = DismissDialogAction)
            positiveButton(StringResourceIds.delete, click = DeleteConfirmAction(activity))
            // This runs after positiveButton, so the recolor applies to the configured Delete
            // button, using the dialog_button_cancel color resource.
            getActionButton(WhichButton.POSITIVE).updateTextColor(
                activity.getColor(
                    ColorResourceIds.dialog_button_cancel
                )
            )
        }
        return dialog
    }
}
