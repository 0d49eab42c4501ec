package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitUiState

/**
 * Forwards every intro screen event to the activity.
 */
class TimeLimitsIntroUiStateHandler(private val activity: TimeLimitsIntroActivity) : Function1<TimeLimitUiState, Unit> {
    override fun invoke(uiState: TimeLimitUiState) {
        activity.onUiStateChange(uiState)
    }
}
