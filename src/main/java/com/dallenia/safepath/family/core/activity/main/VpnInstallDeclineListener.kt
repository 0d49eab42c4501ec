/*
 * Handles the decline button: it logs the click, marks the VPN setup dialog tag as done in Once's
 * store, and dismisses the dialog given at construction.
 */
package com.dallenia.safepath.family.core.activity.main

import com.afollestad.materialdialogs.MaterialDialog
import jonathanfinerty.once.Once

class VpnInstallDeclineListener(private val activity: MainActivity, private val dialog: MaterialDialog) : Function1<MaterialDialog,Unit> {
    override fun invoke(clickedDialog: MaterialDialog) {
        activity.analytics.broadcastEvent("VPNInstallDeclinedBtn")
        Once.markDone("ONCE_REMEMBER_LAST_SEEN_VPN_SETUP_DIALOG")
        dialog.dismiss()
    }
}
