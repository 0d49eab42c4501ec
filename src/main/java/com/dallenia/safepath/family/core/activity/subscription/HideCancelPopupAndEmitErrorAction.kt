/*
 * Closes the cancel popup by setting showingCancelPopup to false, then sends
 * SubscriptionErrorEvent.INSTANCE to the event handler.
 */
package com.dallenia.safepath.family.core.activity.subscription

internal class HideCancelPopupAndEmitErrorAction(
    private val state: SubscriptionUiState,
    private val onEvent: Function1<@ParameterName(name = "event") SubscriptionEvent, Unit>,
) : Function0<Unit> {

    override fun invoke() {
        state.showingCancelPopup.value = false
        onEvent(SubscriptionErrorEvent.INSTANCE)
    }
}
