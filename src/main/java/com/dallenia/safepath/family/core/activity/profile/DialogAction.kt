package com.dallenia.safepath.family.core.activity.profile

import com.afollestad.materialdialogs.f
import com.dallenia.safepath.family.core.StringResourceIds

/**
 * Mode 0 is a callback that does nothing; any other mode fills a dialog with the no-VPN
 * internet-off title, description and an OK button.
 */
class DialogAction(val mode: Int) : (f) -> Any? {
    override fun invoke(dialog: f): Any? {
        return when (mode) {
            0 -> Unit
            else -> {
                f.o(dialog, Integer.valueOf(StringResourceIds.profile_details_turn_off_internet_no_vpn_title), null, 2)
                f.g(dialog, Integer.valueOf(StringResourceIds.profile_details_turn_off_internet_no_vpn_on_any_devices_description), null, 6)
                f.l(dialog, Integer.valueOf(StringResourceIds.ok), null, 6)
                // Returning the same dialog lets the caller keep configuring or showing it.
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
