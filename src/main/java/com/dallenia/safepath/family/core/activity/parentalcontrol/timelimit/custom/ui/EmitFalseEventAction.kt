/*
 * Sends CategoryAllowedDialogAction(false) to the event callback each time it is invoked, as a
 * ready-made no-argument handler.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

class EmitFalseEventAction(
    private val onEvent: Function1<CustomTimeLimitsUiEvent, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onEvent.invoke(CategoryAllowedDialogAction(false))
    }
}
