package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

/**
 * The thank-you dialog after a content filter survey is submitted: its positive button records the
 * submit (SurveySubmitLambda) and closes the dialog; the same dialog is returned for chaining.
 */
internal class ApptentiveSubmitDialog(private val activity: ContentFiltersApptentivFeedbackActivity) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog.title(StringResourceIds.apptentive_submit_form_dialog_title)
        dialog.message(StringResourceIds.apptentive_submit_form_dialog_desc)
        dialog.positiveButton(StringResourceIds.apptentive_submit_form_dialog_button, null, SurveySubmitLambda(activity, dialog))
        return dialog
    }
}
