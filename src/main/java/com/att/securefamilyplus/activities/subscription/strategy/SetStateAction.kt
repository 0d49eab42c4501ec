/*
 * When invoked, writes the given state, which may be null, into the strategy's pendingState.
 */
package com.att.securefamilyplus.activities.subscription.strategy

class SetStateAction(
    private val strategy: BaseSubscriptionStrategy,
    private val state: Any?
) : () -> Unit {
    override fun invoke() {
        strategy.pendingState = state
    }
}
