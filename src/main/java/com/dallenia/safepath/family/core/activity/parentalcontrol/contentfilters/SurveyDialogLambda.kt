/*
 * Sets the survey form title, description and positive button on the given MaterialDialog, then
 * returns that same dialog.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.R

class SurveyDialogLambda(activity: ContentFiltersApptentivFeedbackActivity) : (MaterialDialog) -> MaterialDialog {

    private val activity: ContentFiltersApptentivFeedbackActivity = activity

    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog.title(R.string.apptentive_submit_form_dialog_title, null)
        dialog.message(R.string.apptentive_submit_form_dialog_desc, null)
        // SurveySubmitLambda receives this dialog so that a button press can log the submit event
        // and dismiss it.
        dialog.positiveButton(
            R.string.apptentive_submit_form_dialog_button,
            null,
            SurveySubmitLambda(activity, dialog)
        )
        return dialog
    }
}
