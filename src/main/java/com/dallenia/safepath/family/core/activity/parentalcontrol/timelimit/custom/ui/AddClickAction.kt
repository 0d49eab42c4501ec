/*
 * Turns a click into a search-enable request by sending a new OnSearchEnabled event to onEvent.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

class AddClickAction(
    private val onEvent: (CustomTimeLimitsUiEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke(): Unit =
        onEvent(
            OnSearchEnabled()
        )
}
