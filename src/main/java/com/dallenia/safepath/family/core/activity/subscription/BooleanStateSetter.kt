/*
 * Used as a callback that stores the given boolean into the state's subscriptionButtonEnabled
 * value.
 */
package com.dallenia.safepath.family.core.activity.subscription

internal class BooleanStateSetter(
    private val state: SubscriptionUiState,
) : Function1<Boolean, Unit> {

    override fun invoke(booleanValue: Boolean) {
        state.subscriptionButtonEnabled.value = booleanValue
    }
}
