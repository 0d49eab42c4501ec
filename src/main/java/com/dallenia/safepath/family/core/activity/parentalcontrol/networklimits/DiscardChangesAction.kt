/*
 * Click handler for discarding edits: it only calls the edit activity's onBackPressed and ignores
 * the dialog argument.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import com.afollestad.materialdialogs.MaterialDialog

class DiscardChangesAction(val activity: NetworkLimitsEditActivity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        activity.onBackPressed()
    }
}
