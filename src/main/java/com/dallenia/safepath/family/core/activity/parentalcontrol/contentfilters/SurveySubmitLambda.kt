/*
 * Positive button handler that broadcasts the survey submit analytics event through the activity.
 * It then dismisses the dialog captured at construction, not the one passed to invoke.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import com.afollestad.materialdialogs.MaterialDialog

class SurveySubmitLambda(
    activity: ContentFiltersApptentivFeedbackActivity,
    dialog: MaterialDialog
) : (MaterialDialog) -> Unit {

    private val activity: ContentFiltersApptentivFeedbackActivity = activity
    private val dialog: MaterialDialog = dialog

    override fun invoke(it: MaterialDialog) {
        activity.analytics.broadcastEvent("ContentFilterSurveySubmitBtn")
        dialog.dismiss()
    }
}
