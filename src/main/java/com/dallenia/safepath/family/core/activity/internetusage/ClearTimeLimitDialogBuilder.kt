/*
 * Fills a MaterialDialog that asks the user to confirm clearing a time limit. It wires the
 * continue and cancel buttons to the actions the caller supplies. It returns the same dialog it
 * was given, so it fits where a dialog-builder lambda is expected.
 */
package com.dallenia.safepath.family.core.activity.internetusage

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.WhichButton
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ColorResourceIds

class ClearTimeLimitDialogBuilder(
    private val content: Int,
    private val positiveAction: () -> Unit,
    private val negativeAction: () -> Unit,
) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(tempDialog: MaterialDialog): MaterialDialog {
        with(tempDialog) {
            title(res = StringResourceIds.usage_dialog_clear_time_limit_title)
            // content is a string resource id for the body text, unlike InfoDialogBuilder, which
            // takes literal text.
            message(res = content)
            positiveButton(res = StringResourceIds.usage_dialog_clear_time_limit_continue, click = PositiveButtonListener(positiveAction))
            negativeButton(res = StringResourceIds.cancel, click = NegativeButtonListener(negativeAction))
            // Only the cancel button is recolored; the continue button keeps the dialog's default
            // color.
            getActionButton(WhichButton.NEGATIVE).updateTextColor(context.getColor(ColorResourceIds.dialog_button_cancel))
        }
        return tempDialog
    }
}
