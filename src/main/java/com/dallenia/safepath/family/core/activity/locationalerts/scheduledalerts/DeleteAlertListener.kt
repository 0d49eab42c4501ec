package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.data.model.ScheduledAlert

/**
 * The delete confirmation's positive button: deletes the alert that the dialog asked about.
 */
class DeleteAlertListener(
    private val activity: ScheduledAlertsActivity,
    private val alert: ScheduledAlert
) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        activity.deleteAlert(alert)
    }
}
