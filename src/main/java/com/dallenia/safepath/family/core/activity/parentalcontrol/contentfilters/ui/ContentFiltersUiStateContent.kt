/*
 * Hands uiState and the composer to com.google.firebase.crashlytics.internal.common.g.d, with the
 * changed flags kept at construction.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer

internal class ContentFiltersUiStateContent(
    private val uiState: ContentFiltersUiState,
    private val changed: Int
) : Function2<Composer?, Int, kotlin.Unit> {
    /**
     * Bit 0 of changed is always set, so 0x6 becomes 0x7.
     */
    override fun invoke(composer: Composer?, force: Int) {
        // Recomposes with the caller's change flags
        com.google.firebase.crashlytics.internal.common.g.d(
            uiState,
            composer,
            kotlin.reflect.f0.L0(changed or 0x1)
        )
    }
}
