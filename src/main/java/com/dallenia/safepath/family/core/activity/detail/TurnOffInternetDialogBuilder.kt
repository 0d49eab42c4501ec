/*
 * Configures the passed dialog in place with a title, a message, a confirming button wired to
 * TurnOffInternetDialogAction and a cancel button, then returns that same dialog.
 */
package com.dallenia.safepath.family.core.activity.detail

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.R

class TurnOffInternetDialogBuilder(private val activity: DeviceDetailsActivity) : (MaterialDialog) -> MaterialDialog {

  override fun invoke(dialog: MaterialDialog) = dialog.apply {
    title(R.string.dialog_turn_off_internet_title)
    message(R.string.dialog_turn_off_internet_description)
    positiveButton(R.string.turn_off_internet, click = TurnOffInternetDialogAction(activity))
    negativeButton(R.string.cancel)
  }
}
