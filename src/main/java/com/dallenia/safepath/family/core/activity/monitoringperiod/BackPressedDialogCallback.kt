/*
 * Callback that ignores the MaterialDialog it receives and leaves the screen through
 * superOnBackPressed, skipping the unsaved-changes check.
 */
package com.dallenia.safepath.family.core.activity.monitoringperiod

class BackPressedDialogCallback(private val activity: EditMonitoringPeriodActivity) : Function1<com.afollestad.materialdialogs.MaterialDialog, Unit> {
    override fun invoke(p1: com.afollestad.materialdialogs.MaterialDialog) {
        activity.superOnBackPressed()
    }
}
