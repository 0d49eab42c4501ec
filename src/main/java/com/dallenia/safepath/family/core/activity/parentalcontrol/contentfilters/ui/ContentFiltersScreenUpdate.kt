/*
 * Recomposition callback that ignores its own Int argument and calls f0.f with the captured state,
 * callback and utils on the given composer, passing changed with its lowest bit set, so 4 becomes
 * 5.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.util.ContentFiltersUtils

class ContentFiltersScreenUpdate(
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val contentFiltersUtils: ContentFiltersUtils,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        kotlin.reflect.f0.f(uiState, onUiStateChanged, contentFiltersUtils, p1, kotlin.reflect.f0.L0(changed or 1))
    }
}
