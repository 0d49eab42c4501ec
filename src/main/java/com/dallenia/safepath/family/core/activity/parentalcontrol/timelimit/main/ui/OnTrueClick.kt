/*
 * Click handler that always calls the dialog callback with true.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

internal class OnTrueClick(
    private val onDialogAction: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() = onDialogAction(true)
}
