/*
 * Click handler that passes a confirmed delete to the edit activity's onDeleteConfirmed and leaves
 * the dialog argument unused.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import com.afollestad.materialdialogs.MaterialDialog

class DeleteConfirmAction(val activity: NetworkLimitsEditActivity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        activity.onDeleteConfirmed()
    }
}
