/*
 * Sends SwitchToggled(false) first and EnabledChanged(true) second through the same event
 * callback.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

class ShowWebsiteDialogAction(private val onUiStateChanged: (ContentFilterUiEvent) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onUiStateChanged(SwitchToggled(false))
        onUiStateChanged(EnabledChanged(true))
    }
}
