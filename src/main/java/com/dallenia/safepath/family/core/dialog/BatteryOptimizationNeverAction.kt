/*
 * Dialog callback for the never button: it reports the event, then records the choice.
 */
package com.dallenia.safepath.family.core.dialog

import com.afollestad.materialdialogs.MaterialDialog

class BatteryOptimizationNeverAction(val helper: BatteryOptimizationDialogHelper) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        helper.analytics.broadcastEvent("NeverIgnoreBatteryOptimizationsNeverBtn")
        // Writes true under the never key in the helper manager's preferences, so the refusal
        // outlasts this dialog.
        com.att.astb.lib.services.AppBarAndRxHelpers.putBoolean(helper.manager.preferences, "PREFS_IGNORE_BATTERY_OPTIMIZATION_NEVER", true)
    }
}
