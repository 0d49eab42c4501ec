/*
 * Dialog button callback that closes the activity it was built with and ignores the dialog passed
 * in.
 */
package com.att.securefamilyplus.activities.invite

import com.afollestad.materialdialogs.MaterialDialog

class CloseAction(
    private val activity: AddApproximateLocationDeviceActivity
) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        activity.close()
    }
}
