/*
 * Fills in a MaterialDialog for a failed data load with a fixed title, a message string that is
 * already formatted and an OK button, and returns the same dialog.
 */
package com.dallenia.safepath.family.core.activity.callandtext

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.R

class ErrorDialogAction(
    private val message: String,
) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog.title(
            R.string.call_and_text_error_title
        )
        // A null resource id makes the dialog use the literal text, which already contains the
        // profile name.
        dialog.message(
            null,
            message
        )
        dialog.positiveButton(
            R.string.ok
        )
        return dialog
    }
}
