/*
 * Handles the VPN setup dialog's install button: it logs the click and hands the activity to the
 * VPN manager's install flow.
 */
package com.dallenia.safepath.family.core.activity.main

import com.afollestad.materialdialogs.MaterialDialog

class VpnInstallClickListener(private val activity: MainActivity) : Function1<MaterialDialog,Unit> {
    override fun invoke(dialog: MaterialDialog) {
        activity.analytics.broadcastEvent("VPNInstallBtn")
        activity.vpnManager.onInstallVpnClicked(activity)
    }
}
