/*
 * Builds a MaterialDialog that confirms a delete during the parental consent flow. The title and
 * message strings come from the shared module, and the button labels come from this module. Delete
 * runs RemoveProfileDeclineHandler for the activity. Cancel has no callback of its own.
 */
package com.dallenia.safepath.family.core.activity.invite

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.StringResourceIds

class ParentalConsentDeleteDialogSetup(private val activity: ParentalConsentRequiredActivity) : ((MaterialDialog) -> MaterialDialog) {
    override operator fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog.title(com.dallenia.safepath.family.shared.StringResourceIds.parental_consent_delete_dialog_title, null)
        dialog.message(com.dallenia.safepath.family.shared.StringResourceIds.parental_consent_delete_dialog_message, null, null)
        dialog.positiveButton(StringResourceIds.delete, null, RemoveProfileDeclineHandler(activity))
        dialog.negativeButton(StringResourceIds.cancel, null, null)
        // Runs after negativeButton, because getActionButton looks up a button the dialog already
        // holds. getColor is passed a null theme, so it reads the resource colour as is.
        dialog.getActionButton(WhichButton.NEGATIVE).updateTextColor(activity.resources.getColor(ColorResourceIds.dialog_button_cancel, null))
        return dialog
    }
}
