/*
 * The positive button action of the reboot dialog calls the activity's rebootHomeBase and ignores
 * the dialog argument.
 */
package com.dallenia.safepath.family.core.activity.account

import com.afollestad.materialdialogs.MaterialDialog

class RebootHomeBaseConfirmAction(private val activity: AccountSettingsActivity) : Function1<MaterialDialog, Unit> {
  override fun invoke(dialog: MaterialDialog) {
    activity.rebootHomeBase()
  }
}
