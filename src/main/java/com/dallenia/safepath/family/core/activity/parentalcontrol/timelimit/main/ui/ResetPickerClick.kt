/*
 * Click handler that sends a new ResetAction through onUiStateChanged on every invocation.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

internal class ResetPickerClick(
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit
) : () -> Unit {
    override fun invoke() {
        onUiStateChanged(ResetAction())
    }
}
