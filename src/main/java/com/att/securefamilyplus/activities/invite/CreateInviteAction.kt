/*
 * Dialog button callback that calls createInvite on its activity and ignores the dialog it
 * receives.
 */
package com.att.securefamilyplus.activities.invite

import com.afollestad.materialdialogs.MaterialDialog

class CreateInviteAction(
    private val activity: AddApproximateLocationDeviceActivity
) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        activity.createInvite()
    }
}
