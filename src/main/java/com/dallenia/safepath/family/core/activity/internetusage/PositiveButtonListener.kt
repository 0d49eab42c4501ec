/*
 * Adapts a no-argument action to a MaterialDialog button callback. The dialog argument is ignored
 * and not dismissed here.
 */
package com.dallenia.safepath.family.core.activity.internetusage

import com.afollestad.materialdialogs.MaterialDialog

class PositiveButtonListener(
    private val positiveAction: () -> Unit,
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        positiveAction()
    }
}
