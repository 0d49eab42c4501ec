/*
 * Jumps a lazy list straight to its first item without animation; scrollToTop suspends, so it must
 * be called from a coroutine.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import androidx.compose.foundation.lazy.LazyListState

class ScrollToTopEffect(private val scrollState: LazyListState) {

    suspend fun scrollToTop() {
        scrollState.scrollToItem(0)
    }
}
