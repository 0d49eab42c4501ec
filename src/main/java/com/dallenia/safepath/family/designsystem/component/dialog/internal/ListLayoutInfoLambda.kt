/*
 * Reads the first visible item index for snapshotFlow, which re-emits whenever scrolling changes
 * it.
 */
package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Lambda

class ListLayoutInfoLambda(
    private val listState: LazyListState,
) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? = listState.firstVisibleItemIndex
}
