/*
 * A composable lambda that draws the content-filters screen by passing the stored uiState and
 * onUiStateChanged to ContentFiltersContent, with 8 as the last argument.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.fragment.callandtext.SharedComposables

internal class ContentFilterScreenContent(
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(item: Composer, i: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((i and 0xB) != 2 || !(item as w0).C()) {
            // For example, i = 0 masks with 0xB to 0 and renders; only an i that masks to exactly
            // 2 consults C().
            SharedComposables.ContentFiltersContent(uiState, onUiStateChanged, item, 8)
        } else {
            (item as w0).X()
        }
    }
}
