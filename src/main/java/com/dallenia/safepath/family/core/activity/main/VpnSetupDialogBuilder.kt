/*
 * Configures a MaterialDialog as the VPN setup prompt. It records the dialog on the activity, sets
 * the title and message from resources, wires the install and decline buttons, and returns the
 * same dialog so it can serve as a builder block.
 */
package com.dallenia.safepath.family.core.activity.main

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

class VpnSetupDialogBuilder(private val activity: MainActivity) : Function1<MaterialDialog,MaterialDialog> {

    override fun invoke(materialDialog: MaterialDialog): MaterialDialog {
        // Stored before configuration, so the activity holds this exact dialog instance.
        activity.vpnSetupDialog = materialDialog
        materialDialog.title(text = null, res = StringResourceIds.vpn_setup_dialog_title)
        materialDialog.message(
            StringResourceIds.vpn_setup_dialog_message, null, null
        )
        materialDialog.positiveButton(
            com.dallenia.safepath.family.shared.StringResourceIds.install_now, null, VpnInstallClickListener(activity)
        )
        // The decline listener receives this same dialog, so its dismiss closes the prompt being
        // built here.
        materialDialog.negativeButton(
            StringResourceIds.decline, null, VpnInstallDeclineListener(activity, materialDialog)
        )
        return materialDialog
    }
}
