/*
 * Fills a MaterialDialog with the no-VPN internet-off title, its message and an OK positive
 * button, then returns the same dialog so it can be used as a configuring function.
 */
package com.dallenia.safepath.family.core.activity.detail

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

object NoVpnInternetDialogConfigurator : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog.title(res = StringResourceIds.dialog_turn_off_internet_no_vpn_title)
        dialog.message(res = StringResourceIds.dialog_turn_off_internet_device_no_vpn_message)
        dialog.positiveButton(res = com.dallenia.safepath.family.shared.StringResourceIds.ok)
        return dialog
    }
}
