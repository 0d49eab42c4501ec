/*
 * Fills a MaterialDialog with the error text for a failed contact operation, resolved through the
 * fragment from the error type that the throwable carries, and shows one OK button.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.add

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.StringResourceIds

class ContactErrorMessageDialog(
    private val fragment: AddContactFragment,
    private val throwable: Throwable
) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog) = dialog.apply {
        // The throwable must be an AddContactException; any other type makes this cast throw
        // ClassCastException.
        message(text = fragment.getString((throwable as AddContactException).errorType.message))
        positiveButton(res = com.dallenia.safepath.family.shared.StringResourceIds.ok)
        getActionButton(WhichButton.POSITIVE).updateTextColor(context.getColor(ColorResourceIds.dialog_button_main))
    }
}
