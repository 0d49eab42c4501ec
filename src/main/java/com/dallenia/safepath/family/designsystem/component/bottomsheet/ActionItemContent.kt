/*
 * Draws one row of the bottom sheet's action list. Given a lazy-list item scope and an index, it
 * looks up the action at that index and composes an ActionItemRow with the shared coroutine scope,
 * sheet state and dismiss listener. Before drawing, it folds the composer's change checks for the
 * scope and index into the caller's flags, so an unchanged row can be skipped.
 */
package com.dallenia.safepath.family.designsystem.component.bottomsheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class ActionItemContent(
    private val items: List<BottomSheetAction>,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismissListener: () -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override operator fun invoke(lazyItem: LazyItemScope, idx: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if (changed and 0xe == 0) {
            dirty = (if (composer.changed(lazyItem)) 4 else 2) or changed
        }
        if (changed and 0x70 == 0) {
            dirty = dirty or (if (composer.changed(idx)) 32 else 16)
        }
        // Skips the row when its inputs are unchanged and the composer allows skipping
        if (dirty and 0x2db == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // idx must lie in 0 until items.size; any other index throws
            // IndexOutOfBoundsException.
            val action = items[idx]
            invokeComposable({ ActionItemRow(action, coroutineScope, sheetState, onDismissListener) }, composer, 0)
        }
    }
}
