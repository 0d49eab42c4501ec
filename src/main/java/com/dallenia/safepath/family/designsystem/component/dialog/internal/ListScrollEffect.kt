package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.foundation.lazy.k0
import androidx.compose.runtime.MutableState

/** Collects the item in the middle of the visible list and reports it while the list scrolls. */
class ListScrollEffect(
    private val listState: k0,
    private val visibleItemsMiddle: Int,
    private val loop: Boolean,
    private val mutableList: List<String>,
    private val listener: (Int) -> Unit,
    private val beenDrawn: MutableState<Boolean>,
) : suspend (kotlinx.coroutines.b0) -> Unit {
    /**
     * The flow is built fresh on every launch, so restarting the effect restarts collection from
     * the current scroll position.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.b0) {
        // Reading the layout info inside a snapshot flow turns every scroll change into an
        // emission.
        val firstVisibleIndex = com.bumptech.glide.d.P0(ListLayoutInfoLambda(listState))
        kotlinx.coroutines.flow.l
            .c(FilteredItemsFlow(firstVisibleIndex, visibleItemsMiddle, loop, mutableList))
            .a(StateUpdateCollector(listState, listener, beenDrawn))
    }
}
