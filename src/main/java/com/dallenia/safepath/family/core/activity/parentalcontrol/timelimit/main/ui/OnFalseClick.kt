/*
 * Click handler that always calls the dialog callback with false.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

internal class OnFalseClick(
    private val onDialogAction: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() = onDialogAction(false)
}
