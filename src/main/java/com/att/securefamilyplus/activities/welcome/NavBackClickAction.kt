package com.att.securefamilyplus.activities.welcome

class NavBackClickAction(
    private val onNavButtonClicked: (WelcomeEvent) -> Unit
) : () -> Unit {
    /**
     * Back sends the event that starts sign-up in WelcomeActivity, not a cancel dialog.
     */
    override fun invoke() = onNavButtonClicked(CancellationDialog)
}
