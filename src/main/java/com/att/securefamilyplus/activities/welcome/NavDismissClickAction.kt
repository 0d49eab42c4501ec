package com.att.securefamilyplus.activities.welcome

class NavDismissClickAction(
    private val onNavButtonClicked: (WelcomeEvent) -> Unit
) : () -> Unit {
    /**
     * Dismiss is handled exactly like close: both emit NavCloseEvent.
     */
    override fun invoke() = onNavButtonClicked(NavCloseEvent)
}
