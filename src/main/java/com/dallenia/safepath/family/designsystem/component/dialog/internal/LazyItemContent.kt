package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

class LazyItemContent(
    private val selectable: State<Int>,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val itemHeightPixels: MutableIntState,
    private val loop: Boolean,
    private val mutableList: List<String>,
) : Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Follows the Compose restart pattern: changed carries stability bits for each parameter and
     * is widened locally before the skip check.
     */
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // When the caller passed no information about index, the composer compares it to the last
        // value: 32 marks it changed and 16 unchanged.
        if (changed and 0x70 == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        // Skip the item when nothing it depends on has changed
        if (changed and 0x2d1 == 0x90 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val selectedItem = (selectable.value == index)

            // In looping mode index can exceed the list size, so it wraps; for example index 12
            // over 5 items shows item 2. An empty list would divide by zero here.
            val item = if (loop) mutableList[index % mutableList.size] else mutableList[index]
            // Empty rows get no click handler and no selection semantics, so the padding entries
            // at the ends of the list cannot be chosen; long entries stay on one line.
            invokeComposable({ PickerRow(item, selectedItem, coroutineScope, listState, index, itemHeightPixels) }, composer, 0)
        }
    }
}
