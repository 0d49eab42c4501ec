/*
 * Lazy-list item content that emits one g.i entry per blockable in uiState, giving each entry the
 * same swiped state, the current selection-mode flag and both callbacks. Entries are emitted from
 * the last blockable down to the first, and the body is skipped when the changed mask and the
 * composer allow it.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.firebase.crashlytics.internal.common.g

class SwipeableBlockablesItems(
    private val uiState: ContentFiltersUiState,
    private val swiped: MutableState<Boolean>,
    private val isInSelectionMode: State<Boolean>,
    private val openBottomSheet: (CustomFilterItem) -> Unit,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        if (p3 and 81 == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // last is -1 for an empty list, so the guard below skips the loop; with three
            // blockables the loop visits indices 2, 1 and 0 in that order.
            val last = uiState.blockables.size - 1
            var i: Int
            if (0 <= last) {
                i = last
                while (true) {
                    val index = i
                    g.i(
                        swiped,
                        isInSelectionMode.value,
                        uiState.blockables[index],
                        openBottomSheet,
                        onUiStateChanged,
                        p2,
                        518
                    )
                    // Breaking at index 0 before decrementing ends the countdown on the first
                    // element instead of going below zero.
                    if (index == 0) break
                    i--
                }
            }
        }
    }
}
