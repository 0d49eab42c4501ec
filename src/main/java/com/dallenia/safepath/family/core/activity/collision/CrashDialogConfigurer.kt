/*
 * Fills a MaterialDialog for a suspected crash alert with a title, a message and two buttons, and
 * returns the same dialog so calls can be chained. The cancel button hands off to
 * CrashAlertCancelListener with the activity and this dialog. The other button confirms that it
 * was not a crash.
 */
package com.dallenia.safepath.family.core.activity.collision

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.data.model.CollisionStatus

class CrashDialogConfigurer constructor(
        private val activity: CollisionActivity
) : ((MaterialDialog) -> MaterialDialog) {
    override fun invoke(dialog: MaterialDialog): MaterialDialog = dialog.apply {
        title(res = StringResourceIds.crash_dialog_title)
        message(res = StringResourceIds.crash_dialog_description)
        negativeButton(res = StringResourceIds.crash_dialog_cancel, click = CrashAlertCancelListener(activity, this))
        positiveButton(
                res = StringResourceIds.crash_dialog_not_a_crash
        ) {
            // Marks the collision Answered, then records the analytics event, then closes the
            // dialog.
            activity.dismissCrashAlert(status = CollisionStatus.Answered)
            activity.analytics.broadcastEvent("CrashAlertConfirmFalseSuccess")
            dismiss()
        }
    }
}
