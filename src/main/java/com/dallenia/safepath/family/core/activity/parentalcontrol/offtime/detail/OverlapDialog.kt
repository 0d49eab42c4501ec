/*
 * Sets up the dialog that warns about an overlapping off time. It still lets the user save the
 * values captured when the dialog was built.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

import java.time.DayOfWeek
import java.time.LocalTime

class OverlapDialog(
  private val message: String,
  private val activity: OffTimeDetailsActivity,
  private val name: CharSequence,
  private val startTime: LocalTime,
  private val endTime: LocalTime,
  private val days: List<DayOfWeek>,
) : Function1<MaterialDialog, MaterialDialog> {
  override fun invoke(dialog: MaterialDialog): MaterialDialog = dialog.apply {
    title(StringResourceIds.create_off_time_overlap_title)
    // The message is plain text from the caller, not a string resource. The label makes it read
    // this class's field.
    message(text = this@OverlapDialog.message)
    negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.no)
    // Yes saves the captured values unchanged. No adds no action of its own.
    positiveButton(StringResourceIds.yes, click = CreateOrUpdateOffTimeAction(activity, name, startTime, endTime, days))
  }
}
