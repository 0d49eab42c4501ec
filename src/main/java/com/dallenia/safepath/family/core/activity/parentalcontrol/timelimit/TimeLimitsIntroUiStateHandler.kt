package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitsIntroUiEvent

/**
 * Forwards every intro screen event to the activity.
 */
class TimeLimitsIntroUiStateHandler(private val activity: TimeLimitsIntroActivity) : Function1<TimeLimitsIntroUiEvent, Unit> {
    override fun invoke(uiState: TimeLimitsIntroUiEvent) {
        activity.onUiStateChange(uiState)
    }
}
