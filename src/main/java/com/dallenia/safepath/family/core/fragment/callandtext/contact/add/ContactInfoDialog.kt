/*
 * Configures a MaterialDialog as an information notice, with the default style, a title and
 * message from the two string resources given, and one OK button tinted with the main dialog
 * button color.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.add

import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.fragment.callandtext.applyDefaultStyle

class ContactInfoDialog(
    @StringRes private val title: Int,
    @StringRes private val subtitle: Int
) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog) = dialog.apply {
        applyDefaultStyle()
        title(res = title)
        // The subtitle resource becomes the dialog's body text, not a second title line.
        message(res = subtitle)
        positiveButton(res = com.dallenia.safepath.family.shared.StringResourceIds.ok)
        getActionButton(WhichButton.POSITIVE).updateTextColor(context.getColor(ColorResourceIds.dialog_button_main))
    }
}
