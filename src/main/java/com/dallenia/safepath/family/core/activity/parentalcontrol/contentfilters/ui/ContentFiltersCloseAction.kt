/*
 * Close callback that forwards CategoriesFilterEvent to onUiStateChanged and keeps no state of its
 * own.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

internal class ContentFiltersCloseAction(
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onUiStateChanged(CategoriesFilterEvent)
    }
}
