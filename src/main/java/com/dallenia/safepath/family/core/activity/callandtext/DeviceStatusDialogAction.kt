/*
 * Fills in a MaterialDialog for a carrier device status. The title comes from the activity's
 * status-to-title mapping, the body from a string resource id, and there is a single OK button. It
 * returns the same dialog, so it can serve as the builder function passed to showDialog.
 */
package com.dallenia.safepath.family.core.activity.callandtext

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.data.model.CarrierDeviceStatus

class DeviceStatusDialogAction(
    private val activity: CallAndTextActivity,
    private val status: CarrierDeviceStatus,
    private val message: Int,
) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog.title(
            activity.getTitleForDeviceStatus(status)
        )
        dialog.message(
            message
        )
        dialog.positiveButton(
            R.string.ok
        )
        return dialog
    }
}
