/*
 * Creates or updates an off time with the values captured when the dialog was built, once the
 * dialog button is clicked.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail

import com.afollestad.materialdialogs.MaterialDialog

import java.time.DayOfWeek
import java.time.LocalTime

class CreateOrUpdateOffTimeAction(
  private val activity: OffTimeDetailsActivity,
  private val name: CharSequence,
  private val startTime: LocalTime,
  private val endTime: LocalTime,
  private val days: List<DayOfWeek>,
) : Function1<MaterialDialog, Unit> {
  override fun invoke(dialog: MaterialDialog) {
    // profileId and offTimeId are read from the activity at click time, not captured. The name is
    // turned into a String only here.
    activity.createOrUpdateOffTime(
      activity.profileId,
      activity.offTimeId,
      name.toString(),
      startTime,
      endTime,
      days,
    )
  }
}
