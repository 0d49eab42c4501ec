/*
 * Configures a MaterialDialog that asks the user to confirm a contact change, with a title, a
 * spanned message and a confirm label taken from the constructor. The confirm button is wired to
 * ConfirmContactUpdateAction, which receives the same fragment and original contact to send the
 * contact's new state.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.add

import android.text.Spanned
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact
import com.dallenia.safepath.family.core.fragment.callandtext.applyDefaultStyle

class ConfirmContactChangeDialog(
    @StringRes private val titleRes: Int,
    private val message: Spanned,
    @StringRes private val positiveRes: Int,
    private val fragment: AddContactFragment,
    private val originalContact: UsageControlsContact
) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog) = dialog.apply {
        applyDefaultStyle()
        title(res = titleRes)
        message(text = message)
        // Cancel gets no click handler; only the confirm button starts the update.
        positiveButton(res = positiveRes, click = ConfirmContactUpdateAction(fragment, originalContact))
        negativeButton(res = StringResourceIds.cancel)
        // Colors are applied after positiveButton and negativeButton so that the buttons those
        // calls set up are the ones restyled.
        getActionButton(WhichButton.POSITIVE).updateTextColor(context.getColor(ColorResourceIds.dialog_button_main))
        getActionButton(WhichButton.NEGATIVE).updateTextColor(context.getColor(ColorResourceIds.dialog_button_cancel))
    }
}
