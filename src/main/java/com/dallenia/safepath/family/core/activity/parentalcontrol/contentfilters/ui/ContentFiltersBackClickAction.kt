/*
 * Back-click callback that forwards a DialogConfirmClick event to onUiStateChanged and does
 * nothing else.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

internal class ContentFiltersBackClickAction(
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onUiStateChanged(DialogConfirmClick)
    }
}
