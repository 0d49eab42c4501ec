/*
 * Draws its content again with the captured UI state, canIgnore flag and event callback. It passes
 * the stored change flags with the lowest bit forced on; the incoming force argument is never
 * read.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer

internal class UiStateComposable(
    private val uiState: ContentFiltersUiState,
    private val canIgnore: Boolean,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        com.google.firebase.crashlytics.internal.common.g.f(
            uiState,
            canIgnore,
            onUiStateChanged,
            composer,
            kotlin.reflect.f0.L0(changed or 1)
        )
    }
}
