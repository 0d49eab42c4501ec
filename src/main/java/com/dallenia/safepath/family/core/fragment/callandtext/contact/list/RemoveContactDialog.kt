/*
 * Sets up a MaterialDialog that confirms removing a contact. The title and message come from the
 * owner's contact type, and the message is formatted with the owner's user name. The positive
 * button runs RemoveContactAction with the same contact and position. The same dialog is returned,
 * so callers can chain further calls on it.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.list

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact

internal class RemoveContactDialog(
    private val owner: ContactsListFragment,
    private val contact: UsageControlsContact,
    private val position: Int
) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog.title(text = owner.getString(owner.contactType.removeTitle))
        dialog.message(text = owner.getString(owner.contactType.removeSubtitle, owner.userName))
        dialog.negativeButton(R.string.cancel)
        dialog.positiveButton(R.string.remove, click = RemoveContactAction(owner, contact, position))
        // The button colours are resolved against the dialog's context: dialog_button_cancel for
        // the negative button and dialog_button_main for the positive one.
        dialog.getActionButton(WhichButton.NEGATIVE)
            .updateTextColor(dialog.context.getColor(R.color.dialog_button_cancel))
        dialog.getActionButton(WhichButton.POSITIVE)
            .updateTextColor(dialog.context.getColor(R.color.dialog_button_main))
        return dialog
    }
}
