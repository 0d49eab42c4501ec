/*
 * Calls the screen content again with the captured state and callback, passing the stored change
 * flags with the lowest bit forced on. The incoming force argument is not used.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer

internal class ContentFiltersScreenComposable2(
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        com.afollestad.materialdialogs.utils.a.g(
            uiState,
            onUiStateChanged,
            composer,
            kotlin.reflect.f0.L0(changed or 1)
        )
    }
}
