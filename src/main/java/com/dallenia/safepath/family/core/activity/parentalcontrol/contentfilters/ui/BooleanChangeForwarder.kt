/*
 * Wraps each Boolean it is invoked with in a FilterToggled event and sends that event to
 * onUiStateChanged.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

internal class BooleanChangeForwarder(
    private val onUiStateChanged: (ContentFilterUiEvent) -> kotlin.Unit
) : Function1<Boolean, kotlin.Unit> {
    override fun invoke(value: Boolean) {
        onUiStateChanged(FilterToggled(value))
    }
}
