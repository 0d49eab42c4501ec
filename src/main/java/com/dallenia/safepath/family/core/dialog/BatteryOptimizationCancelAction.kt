/*
 * Dialog button callback that only reports a cancel analytics event through the helper's
 * analytics.
 */
package com.dallenia.safepath.family.core.dialog

import com.afollestad.materialdialogs.MaterialDialog

class BatteryOptimizationCancelAction(val helper: BatteryOptimizationDialogHelper) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        helper.analytics.broadcastEvent("NeverIgnoreBatteryOptimizationsCancelBtn")
    }
}
