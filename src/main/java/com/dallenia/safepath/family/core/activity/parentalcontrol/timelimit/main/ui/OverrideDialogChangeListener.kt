/*
 * Boolean callback that wraps every value in an OverrideDialogAction event, so both true and false
 * reach the event handler.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

internal class OverrideDialogChangeListener(
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = onUiStateChanged(OverrideDialogAction(value))
}
