/*
 * Click handler that asks the list activity to start profile details and ignores the dialog
 * argument.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import com.afollestad.materialdialogs.MaterialDialog

class StartProfileDetailsAction(val activity: NetworkLimitsListActivity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        activity.startProfileDetailsActivity()
    }
}
