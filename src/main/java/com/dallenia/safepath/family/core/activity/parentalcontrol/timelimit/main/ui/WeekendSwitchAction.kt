/*
 * Wraps each toggle value unchanged in a BoolAction and reports it through onUiStateChanged, so
 * false yields BoolAction(false).
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

class WeekendSwitchAction(
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit,
) : Function1<Boolean, Unit> {
    override fun invoke(isToggledOn: Boolean) {
        onUiStateChanged(BoolAction(isToggledOn))
    }
}
