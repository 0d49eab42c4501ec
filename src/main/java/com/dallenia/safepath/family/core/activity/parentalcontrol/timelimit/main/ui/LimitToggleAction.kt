/*
 * Wraps each toggle value unchanged in an OverrideDialogAction and reports it, so true yields
 * OverrideDialogAction(true).
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

class LimitToggleAction(
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit,
) : Function1<Boolean, Unit> {
    override fun invoke(isToggledOn: Boolean) {
        onUiStateChanged(OverrideDialogAction(isToggledOn))
    }
}
