/*
 * The positive button action of the remove dialog calls the activity's removeHomeBase and ignores
 * the dialog argument.
 */
package com.dallenia.safepath.family.core.activity.account

import com.afollestad.materialdialogs.MaterialDialog

class RemoveHomeBaseConfirmAction(private val activity: AccountSettingsActivity) : Function1<MaterialDialog, Unit> {
  override fun invoke(dialog: MaterialDialog) {
    activity.removeHomeBase()
  }
}
