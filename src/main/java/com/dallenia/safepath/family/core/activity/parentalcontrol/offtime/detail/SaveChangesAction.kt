/*
 * Saves the screen's changes when the dialog button it is attached to is clicked.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail

import com.afollestad.materialdialogs.MaterialDialog

class SaveChangesAction(private val activity: OffTimeDetailsActivity) : Function1<MaterialDialog, Unit> {
  override fun invoke(dialog: MaterialDialog) {
    activity.saveChanges()
  }
}
