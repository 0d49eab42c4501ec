/*
 * Click handler that builds a ResetAction on every click and sends it to the event callback.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

internal class ResetClick(
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit,
) : () -> Unit {
    override fun invoke() = onUiStateChanged(ResetAction())
}
