/*
 * Dialog callback that calls the activity's check with the inverse of the stored admin flag, then
 * dismisses the dialog.
 */
package com.dallenia.safepath.family.core.activity.invite

import com.afollestad.materialdialogs.MaterialDialog

class PrivilegeEditDismissHandler(private val activity: PrivilegeEditActivity, private val isAdmin: Boolean) : ((MaterialDialog) -> Unit) {

    override fun invoke(dialog: MaterialDialog) {
        activity.check(isAdmin.not())
        dialog.dismiss()
    }
}
