/*
 * Click callback that sends the shared SearchClicked.INSTANCE event to the handler on every
 * invocation.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

class SearchClickAction(
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onUiStateChanged(SearchClicked.INSTANCE)
    }
}
