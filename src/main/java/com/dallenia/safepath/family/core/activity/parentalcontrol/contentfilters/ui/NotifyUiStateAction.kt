/*
 * A callback with no arguments that sends the ClearWebsites.INSTANCE event through
 * onUiStateChanged on every call.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

class NotifyUiStateAction(private val onUiStateChanged: (ContentFilterUiEvent) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onUiStateChanged(ClearWebsites.INSTANCE)
    }
}
