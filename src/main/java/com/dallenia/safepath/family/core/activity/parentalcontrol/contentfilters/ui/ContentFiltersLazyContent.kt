/*
 * Fills the content filters lazy list with seven single items in a fixed order. The first six are
 * stateless item lambdas held as shared singletons. The help item comes last and is the only one
 * that needs the UI state and the event callback. Reordering these calls reorders the rows on
 * screen.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.lazy.LazyListScope

internal class ContentFiltersLazyContent(
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(content = ContentFiltersComposableSingletons.lambdaCategoryRow)
        lazyListScope.item(content = ContentFiltersComposableSingletons.lambdaCategoryHeader)
        lazyListScope.item(content = ContentFiltersComposableSingletons.lambdaCategoryFooter)
        lazyListScope.item(content = ContentFiltersComposableSingletons.lambdaCustomFilterRow)
        lazyListScope.item(content = ContentFiltersComposableSingletons.lambdaSwitchRow)
        lazyListScope.item(content = ContentFiltersComposableSingletons.lambdaDividerRow)
        // The help item is built anew on every call because it captures the current uiState and
        // callback.
        lazyListScope.item(
            content = com.afollestad.materialdialogs.utils.a.A(
                ContentFiltersHelpItem(uiState, onUiStateChanged),
                true,
                -470385979
            )
        )
    }
}
