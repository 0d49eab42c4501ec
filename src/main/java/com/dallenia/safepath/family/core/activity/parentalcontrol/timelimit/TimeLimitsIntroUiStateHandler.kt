/*
 * Forwards each ActionSelection from the intro screen to the activity's onUiStateChange.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.ActionSelection

class TimeLimitsIntroUiStateHandler(private val activity: TimeLimitsIntroActivity) : Function1<ActionSelection, Unit> {
    override fun invoke(uiState: ActionSelection) {
        activity.onUiStateChange(uiState)
    }
}
