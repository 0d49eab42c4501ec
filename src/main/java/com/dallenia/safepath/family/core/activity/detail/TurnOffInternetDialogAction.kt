/*
 * Positive-button handler that calls updateInternetMode(false) on the activity; the dialog
 * argument is unused.
 */
package com.dallenia.safepath.family.core.activity.detail

import com.afollestad.materialdialogs.MaterialDialog

class TurnOffInternetDialogAction(private val activity: DeviceDetailsActivity) : (MaterialDialog) -> Unit {

  override fun invoke(dialog: MaterialDialog) {
    activity.updateInternetMode(false)
  }
}
