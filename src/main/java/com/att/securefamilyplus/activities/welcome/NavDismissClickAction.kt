package com.att.securefamilyplus.activities.welcome

class NavDismissClickAction(
    private val onNavButtonClicked: (ValueAction) -> Unit
) : () -> Unit {
    /**
     * Dismiss is handled exactly like close: both emit the join-family event.
     */
    override fun invoke() = onNavButtonClicked(OnJoinFamilyAction.JOIN_FAMILY)
}
