/*
 * Callback with no arguments that sends PurchaseSuccessEvent.INSTANCE to the given event handler.
 */
package com.dallenia.safepath.family.core.activity.subscription

internal class EmitPurchaseSuccessAction(
    private val onEvent: Function1<@ParameterName(name = "event") SubscriptionEvent, Unit>,
) : Function0<Unit> {

    override fun invoke() {
        onEvent(PurchaseSuccessEvent.INSTANCE)
    }
}
