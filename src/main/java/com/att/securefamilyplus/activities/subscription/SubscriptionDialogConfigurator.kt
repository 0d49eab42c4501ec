/*
 * Fills a MaterialDialog with a title, a message and two buttons: OK passes the activity to
 * DeclineConfirmClickHandler and sign-out to SignOutClickHandler. It returns the same dialog, now
 * configured.
 */
package com.att.securefamilyplus.activities.subscription

import com.afollestad.materialdialogs.MaterialDialog
import com.att.securefamilyplus.R

class SubscriptionDialogConfigurator(
    private val activity: SubscriptionActivity
) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(it: MaterialDialog) = with(it) {
        title(R.string.terms_and_conditions_dialog_title)
        message(R.string.migration_confirm_cancel_title)
        positiveButton(R.string.ok, click = DeclineConfirmClickHandler(activity))
        negativeButton(R.string.sign_out, click = SignOutClickHandler(activity))
    }
}
