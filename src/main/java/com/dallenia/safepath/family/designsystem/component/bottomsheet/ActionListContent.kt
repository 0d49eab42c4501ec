/*
 * Fills a lazy list with action rows. invoke registers actions.size items on the LazyListScope,
 * with ItemContentTypeLambda as the content type, and each item hands its index and the current
 * composer to one shared ActionItemContent.
 */
package com.dallenia.safepath.family.designsystem.component.bottomsheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class ActionListContent(
    private val actions: List<BottomSheetAction>,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismissListener: () -> Unit,
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        // One lazy item per action, without keys
        val itemContent = ActionItemContent(actions, coroutineScope, sheetState, onDismissListener)
        // Passing 0 as flags makes ActionItemContent check the scope and index itself.
        scope.items(actions.size, null, ItemContentTypeLambda(actions)) { index ->
            itemContent.invoke(this, index, currentComposer, 0)
        }
    }
}
