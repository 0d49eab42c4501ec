package com.att.securefamilyplus.activities.subscription

import com.afollestad.materialdialogs.MaterialDialog
import com.att.securefamilyplus.R

/**
 * Fills in the dialog shown when the subscription offer is declined: a confirm button that stays
 * on the offer and a sign-out button. It returns the same dialog it was given.
 */
internal class CancelSubscriptionDialog(private val activity: SubscriptionActivity) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog.apply {
            title(R.string.screen_subscription_cancel_dialog_title)
            message(R.string.screen_subscription_cancel_dialog_description)
            positiveButton(R.string.ok)
            negativeButton(R.string.migration_confirm_cancel_signout_button) { activity.sessionManager.logout() }
        }
        return dialog
    }
}
