/*
 * Runs the content filters screen again: each call passes the stored uiState, onUiStateChanged and
 * title to NullChecks.contentFiltersScreen with the composer, and changed ORed with 1 through
 * f0.L0. p2 is ignored.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks

internal class ContentFiltersUiStateWrapper(
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val title: String,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p2: Int) {
        NullChecks.contentFiltersScreen(
            uiState,
            onUiStateChanged,
            title,
            composer,
            kotlin.reflect.f0.L0(changed or 1)
        )
    }
}
