package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

/**
 * Sends ALL_DAYS, not a weekend-only selection.
 */
class ShowWeekendAction(
    private val onUiStateChange: (ActionSelection) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onUiStateChange(ActionSelection.ALL_DAYS)
    }
}
