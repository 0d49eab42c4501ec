/*
 * Fills a MaterialDialog with the feedback form's title, message and button text, and returns the
 * same dialog for chaining. Tapping the button sends the activity's analytics and then dismisses
 * the dialog.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

internal class FeedbackDialogConfigurator(private val activity: CustomTimeLimitsActivity) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog.title(StringResourceIds.apptentive_submit_form_dialog_title)
        dialog.message(StringResourceIds.apptentive_submit_form_dialog_desc)
        dialog.positiveButton(StringResourceIds.apptentive_submit_form_dialog_button) { _ ->
            activity.sendAnalytics()
            dialog.dismiss()
        }
        return dialog
    }
}
