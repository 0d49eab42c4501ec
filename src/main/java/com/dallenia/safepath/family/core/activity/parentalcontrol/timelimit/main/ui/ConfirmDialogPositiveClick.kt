/*
 * Binds one DaysSelection to the positive-click callback, so a no-argument click always passes the
 * dialogType fixed at construction.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.DaysSelection

internal class ConfirmDialogPositiveClick(
    private val onPositiveClick: (DaysSelection) -> Unit,
    private val dialogType: DaysSelection
) : () -> Unit {
    override fun invoke() {
        onPositiveClick(dialogType)
    }
}
