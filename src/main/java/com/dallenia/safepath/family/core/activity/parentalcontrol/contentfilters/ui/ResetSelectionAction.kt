/*
 * Sends SwitchToggled(false) and then Dismiss, in that order, through one callback.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

class ResetSelectionAction(private val onUiStateChanged: (ContentFilterUiEvent) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onUiStateChanged(SwitchToggled(false))
        onUiStateChanged(Dismiss.INSTANCE)
    }
}
