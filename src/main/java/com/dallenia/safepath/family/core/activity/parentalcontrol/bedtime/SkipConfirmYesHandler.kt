/*
 * Handles Yes in the skip dialog by calling the activity's onBackPressed and then sendEvent, in
 * that order; the dialog argument is unused.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import com.afollestad.materialdialogs.MaterialDialog

class SkipConfirmYesHandler(private val activity: SetBedTimeSummaryActivity) :
    (MaterialDialog) -> Unit {

  override fun invoke(dialog: MaterialDialog) {
    activity.onBackPressed()
    activity.sendEvent()
  }
}
