/*
 * Boolean callback that wraps each new value in a BoolAction event and passes it to the event
 * handler.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

internal class BoolChangeListener(
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = onUiStateChanged(BoolAction(value))
}
