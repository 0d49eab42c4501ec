/*
 * Suspends until scrollState jumps, without animation, to the index in
 * screenData.scrollToPosition.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScreenDataEffect(
    scrollState: LazyListState,
    screenData: ContentFiltersHelpScreenData
) {
    scrollState.scrollToItem(screenData.scrollToPosition)
}
