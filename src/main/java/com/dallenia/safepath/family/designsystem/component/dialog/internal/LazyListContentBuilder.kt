package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.foundation.lazy.e0
import androidx.compose.foundation.lazy.k
import androidx.compose.foundation.lazy.k0
import androidx.compose.runtime.a5
import androidx.compose.runtime.l4
import kotlin.jvm.internal.Lambda

class LazyListContentBuilder(
    private val listSize: Int,
    private val selectable: a5<Int>,
    private val coroutineScope: kotlinx.coroutines.b0,
    private val listState: k0,
    private val itemHeightPixels: l4,
    private val loop: Boolean,
    private val mutableList: ArrayList<String>,
) : Lambda<Unit>(1), Function1<e0, Unit> {
    /**
     * Emits listSize rows; in looping mode this count may exceed mutableList.size, and
     * LazyItemContent wraps each index.
     */
    override fun invoke(listScope: e0) {
        with(listScope as k) {
            // The item content is wrapped as a restartable composable lambda keyed by a fixed
            // number, so the runtime can match it across recompositions.
            F0(
                listSize,
                null,
                androidx.compose.foundation.lazy.a0.c,
                com.afollestad.materialdialogs.utils.a.A(
                    LazyItemContent(
                        selectable,
                        coroutineScope,
                        listState,
                        itemHeightPixels,
                        loop,
                        mutableList,
                    ),
                    true,
                    -755087937,
                ),
            )
        }
    }
}
