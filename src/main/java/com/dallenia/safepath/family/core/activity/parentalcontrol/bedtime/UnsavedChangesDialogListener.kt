package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.R

/**
 * Asks, on back with unsaved bedtime edits, whether to save them: yes saves as the save button
 * does, no drops the edits and leaves the screen.
 */
class UnsavedChangesDialogListener(
    private val activity: SetBedTimeSummaryActivity
) : Function1<MaterialDialog, MaterialDialog> {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog.title(R.string.save_changes_title)
        dialog.message(R.string.save_changes_back_message)
        dialog.positiveButton(R.string.yes) { activity.setContinueButtonLambda(it.view) }
        dialog.negativeButton(R.string.no) {
            // With no pending edits the back press leaves the screen.
            activity.viewModel.weekdayEdited = false
            activity.viewModel.weekendEdited = false
            activity.onBackPressed()
        }
        return dialog
    }
}
