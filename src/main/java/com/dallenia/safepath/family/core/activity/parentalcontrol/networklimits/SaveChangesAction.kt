/*
 * Click handler that passes the click to the edit activity's onSaveClicked and leaves the dialog
 * argument unused.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import com.afollestad.materialdialogs.MaterialDialog

class SaveChangesAction(val activity: NetworkLimitsEditActivity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        activity.onSaveClicked()
    }
}
