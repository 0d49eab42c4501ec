/*
 * A dialog-button callback that sends the SubscriptionDeclinedConfirmationBtn analytics event
 * through the activity, then closes the dialog.
 */
package com.att.securefamilyplus.activities.subscription

import com.afollestad.materialdialogs.MaterialDialog

class DeclineConfirmClickHandler(private val activity: SubscriptionActivity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        activity.analytics.broadcastEvent("SubscriptionDeclinedConfirmationBtn")
        dialog.dismiss()
    }
}
