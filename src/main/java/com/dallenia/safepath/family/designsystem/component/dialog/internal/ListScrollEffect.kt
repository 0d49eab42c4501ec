/*
 * snapshotFlow turns the first visible index into a flow; FilteredItemsFlow receives it with
 * visibleItemsMiddle, loop and mutableList and is read as a String flow, repeats are dropped, and
 * StateUpdateCollector, built from listener and beenDrawn, consumes what remains.
 */
package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.runtime.MutableState

/** Collects the item in the middle of the visible list and reports it while the list scrolls. */
class ListScrollEffect(
    private val listState: LazyListState,
    private val visibleItemsMiddle: Int,
    private val loop: Boolean,
    private val mutableList: List<String>,
    private val listener: (String) -> Unit,
    private val beenDrawn: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // ListLayoutInfoLambda returns Any?, so the resulting flow is cast to Flow<Int> here.
        @Suppress("UNCHECKED_CAST")
        val firstVisibleIndex = snapshotFlow(ListLayoutInfoLambda(listState)) as kotlinx.coroutines.flow.Flow<Int>
        // Only adjacent duplicates are dropped, so scrolling between two neighbouring entries with
        // the same text emits once.
        @Suppress("UNCHECKED_CAST")
        (FilteredItemsFlow(firstVisibleIndex, visibleItemsMiddle, loop, mutableList) as kotlinx.coroutines.flow.Flow<String>)
            .distinctUntilChanged()
            .collect(StateUpdateCollector(listener, beenDrawn) as kotlinx.coroutines.flow.FlowCollector<String>)
    }
}
