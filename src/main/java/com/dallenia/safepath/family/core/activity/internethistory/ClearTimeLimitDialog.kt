/*
 * Builds the confirmation dialog for clearing a time limit, with a fixed title, a caller-chosen
 * message resource, a continue button that runs the given action and a cancel button that does
 * nothing.
 */
package com.dallenia.safepath.family.core.activity.internethistory

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.StringResourceIds

internal class ClearTimeLimitDialog(
    private val message: Int,
    private val positiveAction: () -> Unit
) : (MaterialDialog) -> MaterialDialog {
    /**
     * apply configures the passed dialog in place and returns that same instance, so the result
     * can be chained.
     */
    override fun invoke(dialog: MaterialDialog) = dialog.apply {
        title(res = StringResourceIds.usage_dialog_clear_time_limit_title)
        message(res = message)
        // The no-argument action is wrapped so it fits the dialog's click callback, which receives
        // the dialog.
        positiveButton(res = StringResourceIds.usage_dialog_clear_time_limit_continue, click = PositiveActionListener(positiveAction))
        negativeButton(res = StringResourceIds.cancel, click = NoOpDialogCallback)
        // Tint the negative (cancel) button
        getActionButton(WhichButton.NEGATIVE).updateTextColor(context.getColor(ColorResourceIds.dialog_button_cancel))
    }
}
