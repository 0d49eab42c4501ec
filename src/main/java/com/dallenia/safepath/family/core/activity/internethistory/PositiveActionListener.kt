/*
 * Adapts a no-argument action into a dialog click callback and ignores the dialog that is passed
 * in.
 */
package com.dallenia.safepath.family.core.activity.internethistory

import com.afollestad.materialdialogs.MaterialDialog

internal class PositiveActionListener(private val positiveAction: () -> Unit) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) = positiveAction()
}
