/*
 * Runs as a suspend block over a CoroutineScope it never reads. All state lives in holders the
 * caller owns and keeps between runs, and the only writes go to firstTime and previousBanner.
 */
package com.dallenia.safepath.family.designsystem.component.banner

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

// Reports a change of the shown banner while the list is not scrolling, skipping the first run.
class BannerChangeEffect(
    private val state: LazyListState,
    private val firstTime: MutableState<Boolean>,
    private val banner: State<Int>,
    private val previousBanner: MutableIntState,
    private val onItemChanged: ((Int) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!state.isScrollInProgress) {
            // The first idle run only clears the flag. Nothing is reported then, and
            // previousBanner keeps the caller's starting value.
            if (firstTime.value) {
                firstTime.value = false
            } else {
                // With previousBanner 0 and banner 2 this reports 2 and stores it, so a later run
                // at 2 reports nothing. The value is stored even when onItemChanged is null.
                if (banner.value != previousBanner.intValue) {
                    onItemChanged?.invoke(banner.value)
                    previousBanner.intValue = banner.value
                }
            }
        }
    }
}
