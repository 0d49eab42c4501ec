package com.att.securefamilyplus.activities.parentalcontrol.timelimit.main.ui

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollPositionEffect(
    scrollState: LazyListState,
) {
    // Always scrolls to index 9, so the list must hold at least ten items for the target to exist.
    scrollState.animateScrollToItem(9)
}
