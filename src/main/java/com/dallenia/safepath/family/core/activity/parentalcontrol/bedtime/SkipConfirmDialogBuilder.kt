/*
 * Configures the skip-confirmation MaterialDialog in place and returns the same builder.
 * CallAndTextUtils styling is applied first, then the title, message and Yes/No buttons. Only Yes
 * gets a click handler, SkipConfirmYesHandler.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextUtils

class SkipConfirmDialogBuilder(private val activity: SetBedTimeSummaryActivity) :
    (MaterialDialog) -> MaterialDialog {

  override fun invoke(builder: MaterialDialog): MaterialDialog = builder.apply {
    CallAndTextUtils.configureDialog(this)
    title(R.string.app_name)
    message(R.string.parental_controls_set_bed_time_skip_dialog_description)
    positiveButton(R.string.yes, click = SkipConfirmYesHandler(activity))
    negativeButton(R.string.no)
  }
}
