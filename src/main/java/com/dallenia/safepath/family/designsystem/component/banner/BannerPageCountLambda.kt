/*
 * Returns the list state's first visible item index, read anew on each call.
 */
package com.dallenia.safepath.family.designsystem.component.banner

import androidx.compose.foundation.lazy.LazyListState

class BannerPageCountLambda(private val state: LazyListState) : Function0<Int> {
    override fun invoke(): Int {
        return state.firstVisibleItemIndex
    }
}
