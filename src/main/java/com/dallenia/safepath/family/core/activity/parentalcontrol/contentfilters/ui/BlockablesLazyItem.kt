/*
 * Lazy-list item content that hands the blockables from uiState, the current selection-mode flag
 * and the event callback to g.j, unless the composer can skip it.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.google.firebase.crashlytics.internal.common.g

class BlockablesLazyItem(
    private val uiState: ContentFiltersUiState,
    private val isInSelectionMode: State<Boolean>,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        if (p3 and 81 != 16 || !p2.skipping) {
            // With an empty blockables list nothing is emitted for this item, and
            // isInSelectionMode is not read.
            if (uiState.blockables.isNotEmpty()) {
                g.j(
                    uiState.blockables,
                    isInSelectionMode.value,
                    onUiStateChanged,
                    p2,
                    0
                )
            }
        } else {
            p2.skipToGroupEnd()
        }
    }
}
