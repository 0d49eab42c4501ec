/*
 * Hands uiState, canIgnore, onUiStateChanged and the composer to androidx.work.impl.j0.h, with the
 * changed flags kept at construction.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer

internal class ContentFiltersIgnorableContent(
    private val uiState: ContentFiltersUiState,
    private val canIgnore: Boolean,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val changed: Int
) : Function2<Composer?, Int, kotlin.Unit> {
    /**
     * Bit 0 of changed is always set, so 0x2 becomes 0x3.
     */
    override fun invoke(composer: Composer?, force: Int) {
        // Recomposes with the caller's change flags
        androidx.work.impl.j0.h(
            uiState,
            canIgnore,
            onUiStateChanged,
            composer,
            kotlin.reflect.f0.L0(changed or 0x1)
        )
    }
}
