/*
 * Fills an informational dialog saying the limit covers only the profile's default device, and
 * returns the same dialog.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

class DeviceOnlyDialogBuilder(
    private val activity: NetworkLimitsListActivity,
    private val deviceName: String
) : (MaterialDialog) -> MaterialDialog {

    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        with(dialog) {
            title(res = StringResourceIds.network_limits_default_device_only_title)
            // deviceName is the single format argument of the message string, and the OK button
            // has no click handler of its own.
            message(text = activity.getString(StringResourceIds.network_limits_default_device_only_text, deviceName))
            positiveButton(com.dallenia.safepath.family.shared.StringResourceIds.ok)
        }
        return dialog
    }
}
