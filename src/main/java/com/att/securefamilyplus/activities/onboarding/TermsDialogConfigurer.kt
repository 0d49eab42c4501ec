/*
 * Sets a MaterialDialog's title, message and two buttons for declined terms, then returns the same
 * dialog so calls can chain.
 */
package com.att.securefamilyplus.activities.onboarding

import com.afollestad.materialdialogs.MaterialDialog
import com.att.securefamilyplus.R

internal class TermsDialogConfigurer(private val activity: BaseTermsAndConditionsActivity) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog.apply {
            title(R.string.terms_and_conditions_dialog_title)
            message(R.string.migration_confirm_cancel_title)
            // OK only logs the confirm event; the sign-out button logs and then ends the session.
            positiveButton(R.string.ok, null, DeclinedConfirmHandler(activity))
            negativeButton(R.string.migration_confirm_cancel_signout_button, null, DeclinedSignoutHandler(activity))
        }
        return dialog
    }
}
