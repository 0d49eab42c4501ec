/*
 * Closes the off-time details screen when the dialog button it is attached to is clicked, by
 * passing the press to onBackPressed.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail

import com.afollestad.materialdialogs.MaterialDialog

class BackPressedAction(private val activity: OffTimeDetailsActivity) : Function1<MaterialDialog, Unit> {
  override fun invoke(dialog: MaterialDialog) {
    activity.onBackPressed()
  }
}
