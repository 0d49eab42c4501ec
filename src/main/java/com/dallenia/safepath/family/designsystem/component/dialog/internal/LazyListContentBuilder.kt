/*
 * Fills the picker's lazy list: each invocation declares listSize rows on the LazyListScope and
 * renders them through one LazyItemContent, built from the selection state, list state, measured
 * item height, loop flag and items captured here.
 */
package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda


class LazyListContentBuilder(
    private val listSize: Int,
    private val selectable: State<Int>,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val itemHeightPixels: MutableIntState,
    private val loop: Boolean,
    private val mutableList: ArrayList<String>,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        // One row per index, without keys; the row content wraps its index in looping mode.
        val itemContent = LazyItemContent(selectable, coroutineScope, listState, itemHeightPixels, loop, mutableList)
        // The null content type puts every row in one type; changed is passed as 0 so
        // LazyItemContent compares the index itself.
        listScope.items(listSize, null, { null }) { index ->
            itemContent.invoke(this, index, currentComposer, 0)
        }
    }
}
