/*
 * Configures a MaterialDialog with an are-you-sure title and a message. Yes is wired to
 * UpdateSwitchOffAction and No to UpdateSwitchOnAction, each given the activity, the switch and
 * the weekend flag. It returns the same dialog.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import androidx.appcompat.widget.SwitchCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.R

class SetBedTimeSummaryDialogLambda(
    private val activity: SetBedTimeSummaryActivity,
    private val switchButton: SwitchCompat,
    private val isWeekend: Boolean
) : Function1<MaterialDialog, MaterialDialog> {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog.title(R.string.timelimits_are_you_sure)
        dialog.message(R.string.dialog_title)
        dialog.positiveButton(R.string.yes, click = UpdateSwitchOffAction(activity, switchButton, isWeekend))
        dialog.negativeButton(R.string.no, click = UpdateSwitchOnAction(activity, switchButton, isWeekend))
        return dialog
    }
}
