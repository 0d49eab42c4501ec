/*
 * Hands DisplayHelpers.P0 a provider that reads lazyListState.a(), then calls a() on the result
 * with a FocusRequestCollector built from focusManager and 1.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.foundation.lazy.k0
import androidx.compose.ui.focus.i
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.FocusRequestCollector

suspend fun ScrollToFocusEffect(
    lazyListState: k0,
    focusManager: i,
) {
    com.bumptech.glide.DisplayHelpers.P0(
        LazyListInfoProvider(lazyListState)
    ).a(FocusRequestCollector(focusManager, 1))
}
