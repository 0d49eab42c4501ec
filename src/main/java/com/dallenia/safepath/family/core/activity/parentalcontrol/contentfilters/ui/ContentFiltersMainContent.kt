/*
 * Hands uiState, onUiStateChanged and the composer to NullChecks.ContentFiltersMainText, with the
 * changed flags kept at construction.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks

class ContentFiltersMainContent(
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val changed: Int
) : Function2<Composer?, Int, kotlin.Unit> {
    /**
     * Bit 0 of changed is always set: 0x8 becomes 0x9, and 0x9 is unchanged.
     */
    override fun invoke(composer: Composer?, force: Int) {
        // Recomposes with the caller's change flags
        NullChecks.ContentFiltersMainText(
            uiState,
            onUiStateChanged,
            composer,
            kotlin.reflect.f0.L0(changed or 0x1)
        )
    }
}
