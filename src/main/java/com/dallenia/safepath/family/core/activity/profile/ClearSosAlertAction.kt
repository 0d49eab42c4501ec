/*
 * Handles the positive button by clearing the SOS alert of the item's device. When the device or
 * its udid is null, the press does nothing.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.adapter.AlertItem

class ClearSosAlertAction(private val data: AlertItem, private val activity: ProfileDetailsActivity) :
    (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        data.device?.udid?.let { udid -> activity.clearSOSAlert(udid) }
    }
}
