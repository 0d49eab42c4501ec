/*
 * Click handler that sends a DefaultActionSelection event to the time-limits event callback on
 * every call.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

internal class ActionSelectionClick(
    private val onUiStateChange: (TimeLimitsUiEvents) -> Unit,
) : () -> Unit {
    override fun invoke() = onUiStateChange(DefaultActionSelection)
}
