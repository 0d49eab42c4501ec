/*
 * Forwards a back-button click to the callback as the get-started action.
 */
package com.att.securefamilyplus.activities.welcome

class NavBackClickAction(
    private val onNavButtonClicked: (ValueAction) -> Unit
) : () -> Unit {
    override fun invoke() = onNavButtonClicked(OnGetStartedAction.GET_STARTED)
}
