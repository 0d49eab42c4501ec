/*
 * Click handler that sends the shared CustomTimeLimitsSelection instance to the event callback, so
 * every click delivers the same event object.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

internal class CustomTimeLimitsClick(
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit,
) : () -> Unit {
    override fun invoke() = onUiStateChanged(CustomTimeLimitsSelection.INSTANCE)
}
