/*
 * Sets a MaterialDialog to show a given text message with an OK button under the invite-code
 * title, and passes its dismissal to a listener the activity supplies.
 */
package com.att.securefamilyplus.activities.invite

import com.afollestad.materialdialogs.MaterialDialog
import com.att.securefamilyplus.R

class MessageDialogConfigurator(
    private val activity: AddApproximateLocationDeviceActivity,
    private val message: String
) : (MaterialDialog) -> MaterialDialog {

    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog
            .message(null, message, null)
            .positiveButton(R.string.ok)
        dialog.title(R.string.join_invite_code_popup_title)
        // Any dismissal reaches the activity's listener, not only a tap on OK.
        dialog.setOnDismissListener(activity.getInviteSentSuccessfullyDialogDismissListener())
        return dialog
    }
}
