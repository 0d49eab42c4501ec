package com.dallenia.safepath.family.designsystem.component.dialog.internal

import kotlinx.coroutines.flow.FlowCollector

/** Maps an emitted list position to the item shown in the middle of the picker. */
class LoopingItemMapper(
    val upstream: FlowCollector<String>,
    val offset: Int,
    val looping: Boolean,
    val items: List<String>,
) : FlowCollector<Int> {
    /**
     * Each emitted position is shifted by offset so the reported item is the one in the middle of
     * the picker, not the first visible one.
     */
    override suspend fun emit(value: Int) {
        val index = value + offset
        val item =
            when {
                // With a list of 5 items, position 7 plus offset 2 gives index 9, which maps to
                // items[4]; without looping the index must stay below items.size or the lookup
                // throws.
                looping -> items[index % items.size] // index can be > items.size
                else -> items[index]
            }
        upstream.emit(item)
    }
}
