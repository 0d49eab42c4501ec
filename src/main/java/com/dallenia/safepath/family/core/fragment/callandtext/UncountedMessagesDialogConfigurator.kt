package com.dallenia.safepath.family.core.fragment.callandtext

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.StringResourceIds

/**
 * Configures the uncounted messages dialog: title, message, an OK button,
 * not cancelable, and the main dialog button color on the positive button.
 */
object UncountedMessagesDialogConfigurator : (MaterialDialog) -> MaterialDialog {

    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog.apply {
            title(StringResourceIds.uncounted_messages_dialog_title)
            message(StringResourceIds.uncounted_messages_dialog_subtitle)
            positiveButton(com.dallenia.safepath.family.shared.StringResourceIds.ok)
            // The dialog can only be dismissed through its button.
            cancelable(false)
            // Tints the positive button with the main dialog button color.
            getActionButton(WhichButton.POSITIVE)
                .updateTextColor(context.getColor(ColorResourceIds.dialog_button_main))
        }
        return dialog
    }
}
