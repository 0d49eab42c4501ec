/*
 * One callback type with two behaviours chosen by mode and shared as two companion instances. Mode
 * 0 does nothing and returns Unit. Any other mode fills the dialog with the no-VPN internet-off
 * title, the description and an OK button, then returns the dialog.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

class DialogAction(val mode: Int) : (MaterialDialog) -> Any? {
    override fun invoke(dialog: MaterialDialog): Any? {
        return when (mode) {
            0 -> Unit
            else -> {
                dialog.title(Integer.valueOf(com.dallenia.safepath.family.shared.StringResourceIds.profile_details_turn_off_internet_no_vpn_title), null)
                dialog.message(Integer.valueOf(com.dallenia.safepath.family.shared.StringResourceIds.profile_details_turn_off_internet_no_vpn_on_any_devices_description), null, null)
                dialog.negativeButton(Integer.valueOf(com.dallenia.safepath.family.shared.StringResourceIds.ok), null, null)
                dialog
            }
        }
    }
    companion object {
        @JvmField
        val NO_OP_CALLBACK = DialogAction(0)
        @JvmField
        val INTERNET_OFF_DIALOG = DialogAction(1)
    }
}
