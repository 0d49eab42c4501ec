/*
 * Fills a MaterialDialog with the delete-alert title, message and two buttons, tying deletion of
 * the given alert to the yes button.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.data.model.ScheduledAlert

class DeleteAlertDialogConfigurator(
    private val activity: ScheduledAlertsActivity,
    private val alert: ScheduledAlert
) : (MaterialDialog) -> MaterialDialog {

    /**
     * Applies every setting to the dialog passed in and returns that same dialog, so it fits
     * wherever a dialog-configuring lambda is expected.
     */
    override fun invoke(dialog: MaterialDialog): MaterialDialog = dialog.apply {
        title(R.string.scheduled_alerts_delete_alert_dialog_title, null)
        message(R.string.scheduled_alerts_delete_alert_dialog_message, null, null)
        // Only the yes button deletes; the no button has no listener, so it only dismisses.
        negativeButton(R.string.yes, null, DeleteAlertListener(activity, alert))
        positiveButton(R.string.no, null, null)
    }

}
