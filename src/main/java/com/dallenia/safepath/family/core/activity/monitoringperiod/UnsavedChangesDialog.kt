package com.dallenia.safepath.family.core.activity.monitoringperiod

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

/**
 * Asks whether to leave the monitoring period screen without saving: discarding leaves it, cancel
 * only closes the dialog.
 */
class UnsavedChangesDialog(private val activity: EditMonitoringPeriodActivity) : (MaterialDialog) -> MaterialDialog {

    override fun invoke(dialog: MaterialDialog): MaterialDialog = dialog.apply {
        title(StringResourceIds.save_changes_title, null)
        message(StringResourceIds.save_changes_back_message, null, null)
        positiveButton(StringResourceIds.discard, null, BackPressedDialogCallback(activity))
        negativeButton(StringResourceIds.cancel, null, null)
    }
}
