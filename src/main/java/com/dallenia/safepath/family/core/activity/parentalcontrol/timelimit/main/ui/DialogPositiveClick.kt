/*
 * Click handler with no arguments that calls the positive callback with the DaysSelection fixed at
 * construction, so each click reports the dialog type it was built with.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.DaysSelection

internal class DialogPositiveClick(
    private val onPositiveClick: (DaysSelection) -> Unit,
    private val dialogType: DaysSelection,
) : () -> Unit {
    override fun invoke() = onPositiveClick(dialogType)
}
