/*
 * Fills a MaterialDialog with the cannot-invite message and two buttons. The negative button runs
 * CreateInviteAction to call the activity's createInvite, and the positive button runs CloseAction
 * to close the activity. It returns the same dialog so calls can be chained.
 */
package com.att.securefamilyplus.activities.invite

import com.afollestad.materialdialogs.MaterialDialog
import com.att.securefamilyplus.R

class CannotInviteDialogConfigurator(
    private val activity: AddApproximateLocationDeviceActivity
) : (MaterialDialog) -> MaterialDialog {

    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog
            .message(R.string.invite_smartphone_activity_cannot_invite)
            .negativeButton(R.string.invite_smartphone_activity_try_again, null, CreateInviteAction(activity))
            .positiveButton(R.string.ok, null, CloseAction(activity))
        return dialog
    }
}
