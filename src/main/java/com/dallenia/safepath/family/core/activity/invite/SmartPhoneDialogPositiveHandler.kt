/*
 * Opens the activity's contacts list view, then dismisses the captured dialog; the dialog passed
 * to invoke is not used.
 */
package com.dallenia.safepath.family.core.activity.invite

import com.afollestad.materialdialogs.MaterialDialog

class SmartPhoneDialogPositiveHandler(private val activity: SmartPhoneOrFeaturePhoneActivity, private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        activity.goToContactsListView()
        dialog.dismiss()
    }
}
