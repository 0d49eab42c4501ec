/*
 * Configures a sign-out confirmation dialog and returns it; each button reports an analytics event
 * before it acts.
 */
package com.att.securefamilyplus.main

import com.afollestad.materialdialogs.MaterialDialog
import com.att.securefamilyplus.StringResourceIds2

class SignOutDialogInitializer(
    private val host: SignOutHost,
    private val isPrimaryAccount: Boolean
) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog = dialog.apply {
        title(StringResourceIds2.sign_out_dialog_title)
        // Primary accounts see the sign-out message; others see the leave-family message.
        message(if (isPrimaryAccount) StringResourceIds2.sign_out_dialog_message else StringResourceIds2.leave_family_dialog_message)
        positiveButton(StringResourceIds2.sign_out_positive_button) {
            host.analytics.broadcastEvent("SignOutConfirmBtn")
            when {

                // Logout happens only while the session is logged in; otherwise the confirm tap
                // just records the event.
                host.sessionManager.isLoggedIn() -> host.sessionManager.logout()
            }
        }
        negativeButton(StringResourceIds2.sign_out_negative_button) {
            host.analytics.broadcastEvent("SignOutDeclinedBtn")
            dismiss()
        }
    }
}
