/*
 * Acts as a delete confirmation callback for a MaterialDialog: invoking it asks the given
 * ScheduledAlertsActivity to delete the held alert, without reading the dialog.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts

import com.dallenia.safepath.family.core.data.model.ScheduledAlert

class DeleteConfirmAction(
    private val activity: ScheduledAlertsActivity,
    private val alert: ScheduledAlert
) : (com.afollestad.materialdialogs.MaterialDialog) -> Unit {
    override fun invoke(dialog: com.afollestad.materialdialogs.MaterialDialog) {
        activity.deleteAlert(alert)
    }
}
