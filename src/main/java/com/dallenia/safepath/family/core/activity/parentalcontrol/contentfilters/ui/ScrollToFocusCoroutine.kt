/*
 * Suspending body that builds a flow through P0 from a ScrollFocusSnapshot of the list state and
 * collects it with a FocusManagerCollector.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

class ScrollToFocusCoroutine(
    private val state: LazyListState,
    private val focusManager: FocusManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = com.bumptech.glide.DisplayHelpers.P0(ScrollFocusSnapshot(state))
        // collect suspends until the flow ends or the coroutine is cancelled.
        flow.collect(FocusManagerCollector(focusManager, 0))
    }
}
