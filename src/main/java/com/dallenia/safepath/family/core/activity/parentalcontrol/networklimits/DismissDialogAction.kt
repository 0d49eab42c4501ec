/*
 * Stateless singleton click handler that only dismisses the dialog it was invoked from.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import com.afollestad.materialdialogs.MaterialDialog

object DismissDialogAction : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
