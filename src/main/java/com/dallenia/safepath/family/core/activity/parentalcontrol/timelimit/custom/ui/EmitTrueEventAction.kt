/*
 * Sends CategoryAllowedDialogAction(true) to the event callback each time it is invoked.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

class EmitTrueEventAction(
    private val onEvent: Function1<CustomTimeLimitsUiEvent, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onEvent.invoke(CategoryAllowedDialogAction(true))
    }
}
