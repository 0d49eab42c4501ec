/*
 * Callback that dismisses the dialog passed to it. It holds no state, so dismissAction shares a
 * single instance.
 */
package com.att.securefamilyplus.activities.invite

import com.afollestad.materialdialogs.MaterialDialog

class DismissDialogAction : (MaterialDialog) -> Unit {

    companion object {

        val dismissAction = DismissDialogAction()
    }

    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
