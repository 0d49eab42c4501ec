/*
 * Sends SeeMoreLinkClicked carrying the current profile's name to the event callback when invoked.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

class EmitProfileNameAction(
    private val state: CustomTimeLimitsUiState,
    private val onEvent: Function1<CustomTimeLimitsUiEvent, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        // profile may be null, in which case the event carries a null name.
        val name = state.profile?.name
        onEvent.invoke(SeeMoreLinkClicked(name))
    }
}
