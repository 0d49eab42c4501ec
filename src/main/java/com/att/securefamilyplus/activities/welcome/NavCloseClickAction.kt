package com.att.securefamilyplus.activities.welcome

class NavCloseClickAction(
    private val onNavButtonClicked: (WelcomeEvent) -> Unit
) : () -> Unit {
    /**
     * Close emits NavCloseEvent, handled by destination id.
     */
    override fun invoke() = onNavButtonClicked(NavCloseEvent)
}
