/*
 * Each invocation sends the single SendFeedbackLinkClicked.INSTANCE to onEvent.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

class OnEventClick(
    private val onEvent: (CustomTimeLimitsUiEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke(): Unit =
        onEvent(
            SendFeedbackLinkClicked.INSTANCE
        )
}
