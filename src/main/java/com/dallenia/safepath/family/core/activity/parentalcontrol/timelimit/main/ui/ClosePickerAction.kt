/*
 * Zero-argument callback that reports CustomTimeLimitsSelection.INSTANCE through onUiStateChanged
 * each time it is invoked.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

class ClosePickerAction(
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onUiStateChanged(CustomTimeLimitsSelection.INSTANCE)
    }
}
