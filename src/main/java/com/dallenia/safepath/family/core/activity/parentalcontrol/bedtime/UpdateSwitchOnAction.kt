/*
 * Dialog click action that forwards the stored switch and weekend flag to the activity's
 * updateSwitchButton, with true as its third argument; the clicked dialog itself is ignored.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import androidx.appcompat.widget.SwitchCompat
import com.afollestad.materialdialogs.MaterialDialog

class UpdateSwitchOnAction(
    private val activity: SetBedTimeSummaryActivity,
    private val switchButton: SwitchCompat,
    private val isWeekend: Boolean
) : (MaterialDialog) -> Unit {

  override fun invoke(dialog: MaterialDialog) {
    activity.updateSwitchButton(switchButton, isWeekend, true)
  }
}
