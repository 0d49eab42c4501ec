/*
 * Closes the dialog it was built with. The dialog passed to invoke is ignored.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail

import com.afollestad.materialdialogs.MaterialDialog

class DismissDialogAction(private val dialog: MaterialDialog) : Function1<MaterialDialog, Unit> {
  override fun invoke(dialog: MaterialDialog) {
    this.dialog.dismiss()
  }
}
