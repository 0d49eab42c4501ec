package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

/**
 * Sends a visibility change event with a visible state
 */
class ShowVisibilityAction(private val onUiStateChanged: (ContentFilterUiEvent) -> Unit) :
    () -> Unit {

    override fun invoke() {
        // Always reports visible as true.
        onUiStateChanged(VisibilityChanged(true))
    }
}
